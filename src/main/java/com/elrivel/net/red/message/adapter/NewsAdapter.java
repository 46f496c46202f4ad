/*
 * RecyclerView adapter for the message list, holding its own list of loaded NewsItems. setDatas
 * replaces or extends that list depending on offset, and refreshAllNewsRead marks every held item
 * as read locally. Each row is bound through ItemNewsBinding with the item as its tag, gets a
 * circle-cropped icon from Glide, and on click opens the news detail route with the item.
 */
package com.elrivel.net.red.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.daldania.fastcleaner.common.utils.NoFastClickUtils;
import com.daldania.fastcleaner.databinding.ItemNewsBinding;
import com.elrivel.net.red.message.model.NewsItem;

import net.it.work.common.router.RouterPath;

import java.util.ArrayList;
import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.NewsHolder> {
    private final Context context;
    private final List<NewsItem> datas = new ArrayList<>();

    public NewsAdapter(Context context) {
        this.context = context;
    }

    /**
     * offset 为 -1 是刷新，替换列表；否则追加到末尾
     */
    public void setDatas(int offset, List<NewsItem> items) {
        // Only -1 clears. Any other value, 0 included, appends: 10 items loaded plus setDatas(0,
        // 10 items) gives 20.
        if (offset == -1) {
            datas.clear();
        }
        // A null list with offset -1 still clears, leaving the list empty.
        if (items != null) {
            datas.addAll(items);
        }
        // The whole list is redrawn, not only the changed range.
        notifyDataSetChanged();
    }

    public void refreshAllNewsRead() {
        for (NewsItem item : datas) {
            // Only the local copies change; telling the server is left to
            // UserRequest.saveNewsRead.
            item.setIs_read(1);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public NewsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NewsHolder(ItemNewsBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull NewsHolder holder, int position) {
        NewsItem item = datas.get(position);
        holder.binding.setTag(item);
        // Applies the new tag at once instead of on the next frame, so a recycled row does not
        // briefly show the previous item.
        holder.binding.executePendingBindings();
        Glide.with(context).load(item.getIcon()).apply(RequestOptions.circleCropTransform()).into(holder.binding.ivIcon);
        holder.itemView.setOnClickListener(v -> {
            // Quick repeated taps are dropped, so the detail screen is not opened twice.
            if (NoFastClickUtils.isFastClick()) return;
            // The item is passed whole as the "newsInfo" extra, which works because NewsItem is
            // Serializable.
            ARouter.getInstance().build(RouterPath.USER_NEWS_DETAIL)
                    .withSerializable("newsInfo", item)
                    .navigation(context);
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    static class NewsHolder extends RecyclerView.ViewHolder {
        final ItemNewsBinding binding;

        NewsHolder(ItemNewsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
