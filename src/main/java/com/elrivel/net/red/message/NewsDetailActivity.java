/*
 * Shows one message passed in the Intent extras as a Serializable under "newsInfo". The message's
 * icon is cropped to a circle, its HTML content is rendered as text, and an optional action button
 * is shown. The back button closes the screen. The confirm button appears only when the item has
 * both a button title and a URL, and it opens that URL through WebNavHelper. markNewsRead() saves
 * a read mark for a message and, on a qualifying response, posts EVENT_CODE_USER_NEWS_READ on the
 * event bus.
 */
package com.elrivel.net.red.message;

import a.answer.show.R;
import a.people.answer.helper.WebNavHelper;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.daldania.fastcleaner.common.constants.EventConstants;
import com.gyf.immersionbar.ImmersionBar;
import com.elneren.get.network.ResponseHelper;
import com.elrivel.net.red.message.model.NewsItem;
import com.elrivel.net.red.message.network.UserRequest;
import com.daldania.basecommon.model.EventMessage;
import com.daldania.basecommon.utils.EventBusUtils;
import com.daldania.fastcleaner.common.base.DataBindingActivity;
import com.daldania.fastcleaner.common.model.TitlebarModel;
import com.daldania.fastcleaner.common.utils.NoFastClickUtils;
import com.daldania.fastcleaner.databinding.ActivityNewsDetailBinding;
import com.daldania.network.model.BaseResponse;
import net.it.work.common.router.RouterPath;

@Route(name = RouterPath.USER_NEWS_DETAIL_DESC, path = RouterPath.USER_NEWS_DETAIL)
public class NewsDetailActivity extends DataBindingActivity<ActivityNewsDetailBinding> {

    private NewsItem         newsItem;
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Taps that NoFastClickUtils flags as too fast are ignored for every button handled
            // here.
            if (NoFastClickUtils.isFastClick()) return;
            int id = view.getId();
            if (id == R.id.btn_back) {
                finish();
            } else if (id == R.id.btn_confirm) {
                // newsItem is null when the extras were absent or lacked the key, so confirm then
                // does nothing.
                if (newsItem == null)
                    return;

                WebNavHelper.navWeb(122, "消息", newsItem.getButton_url());
            }
        }
    };

    private void markNewsRead(int message_id) {
        UserRequest.getInstance().saveNewsRead(message_id)
                .observe(this, new Observer<BaseResponse>() {
                    @Override
                    public void onChanged(BaseResponse response) {
                        // Exceptions while handling the response are printed and do not escape the
                        // callback.
                        try {
                            if (ResponseHelper.isQualifed(response)) {
                                EventBusUtils.post(new EventMessage<>(EventConstants.EVENT_CODE_USER_NEWS_READ));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    private void bindNews() {
        // Without an item the layout stays unbound: no tag, icon, text or button visibility is
        // set.
        if (newsItem == null)
            return;
        binding.setTag(newsItem);
        Glide.with(this).load(newsItem.getIcon()).apply(RequestOptions.circleCropTransform()).into(binding.ivIcon);
        binding.tvContent.setText(Html.fromHtml(newsItem.getContent()));
        // The button is hidden when either the title or the URL is null or empty.
        binding.btnConfirm.setVisibility(TextUtils.isEmpty(newsItem.getButton_title()) ||
        TextUtils.isEmpty(newsItem.getButton_url())?View.GONE:View.VISIBLE);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    public int initContentViewRes() {
        return R.layout.activity_news_detail;
    }


    private void initView() {
        ImmersionBar.with(this).statusBarColor(com.ad.R.color.white).init();

        TitlebarModel titlebarModel = new TitlebarModel(
                "消息详情",
                null,
                false,
                true);
        titlebarModel.titleTextColor = ContextCompat.getColor(this, com.elneren.get.R.color.color_333333);
        titlebarModel.leftRes = com.elneren.get.R.drawable.ic_titlebar_back;
        binding.setTitleModel(titlebarModel);
        binding.setListener(clickListener);

        // Extras are read after the listener is attached and before bindNews(), which depends on
        // newsItem.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            newsItem = (NewsItem) bundle.getSerializable("newsInfo");
        }

        bindNews();
    }
}
