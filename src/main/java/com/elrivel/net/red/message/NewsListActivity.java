/*
 * Shows a paged list of messages in a NewsAdapter, loaded with UserRequest.getNewsList(offset). A
 * SmartRefreshLayout drives pull-to-refresh and load-more, and a page layout switches between
 * loading, content and empty states. The offset field is the paging cursor shared by every step:
 * -1 asks for the first page, a server-returned value asks for the next page, and 0 means there
 * are no more pages. Both gestures go through loadNews(), whose handler fills the adapter, stops
 * the animation and stores the next cursor. A positive unread count passed in makes the first
 * successful first-page load post an all-read event.
 */
package com.elrivel.net.red.message;

import a.answer.show.R;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldania.fastcleaner.common.constants.EventConstants;
import com.elneren.get.network.ResponseHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.elrivel.net.red.message.adapter.NewsAdapter;
import com.elrivel.net.red.message.model.NewsInfo;
import com.elrivel.net.red.message.network.UserRequest;
import com.daldania.basecommon.model.EventMessage;
import com.daldania.basecommon.utils.EventBusUtils;
import com.daldania.fastcleaner.common.base.DataBindingActivity;
import com.daldania.fastcleaner.common.model.TitlebarModel;
import com.daldania.fastcleaner.common.tracking.TrackingCategory;
import com.daldania.fastcleaner.common.utils.CommonToastUtils;
import com.daldania.fastcleaner.common.utils.CommonUtils;
import com.daldania.fastcleaner.common.utils.NoFastClickUtils;
import com.daldania.fastcleaner.databinding.ActivityNewsListBinding;
import com.daldania.network.model.BaseResponse;
import net.it.work.common.router.RouterPath;

@Route(name = RouterPath.USER_NEWS_LIST_DESC, path = RouterPath.USER_NEWS_LIST)
public class NewsListActivity extends DataBindingActivity<ActivityNewsListBinding> {

    private NewsAdapter adapter;
    private int         offset;
    private int         unreadCount;
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (NoFastClickUtils.isFastClick()) return;
            int id = view.getId();
            if (id == R.id.btn_back) {
                finish();
            }
        }
    };

    /**
     * The spinner is stopped based on the cursor: -1 (refresh) ends both refresh and load-more, 0
     * marks the list finished, and any other value ends only load-more. loadNews() calls this
     * before updating offset, so the cursor still describes the request just answered.
     */
    private void finishRefreshLayout() {
        if (offset == -1) {
            binding.smartRefreshLayour.finishRefresh();
            binding.smartRefreshLayour.finishLoadMore();
        } else if (offset == 0) {
            binding.smartRefreshLayour.finishLoadMoreWithNoMoreData();
        } else {
            binding.smartRefreshLayour.finishLoadMore();
        }
    }

    private void loadNews() {
        // After the server has returned cursor 0, load-more ends at once without sending a
        // request.
        if(offset==0){
            binding.smartRefreshLayour.finishLoadMoreWithNoMoreData();
            return;
        }
        //网络错误
        if (!CommonUtils.isNetWorkConnected(this)) {
            //如果无列表数据且加载失败显示空页面
            if (adapter.getItemCount() == 0) {
                binding.smartPageLayout.showEmpty("暂时没有消息哦!");
            }
            CommonToastUtils.showToast("加载失败");
            // Nothing is sent while offline and the cursor is unchanged, so the next gesture
            // retries the same page.
            finishRefreshLayout();

            return;
        }

        UserRequest.getInstance()
                .getNewsList(offset)
                .observe(this, new Observer<BaseResponse<NewsInfo>>() {
                    @Override
                    public void onChanged(BaseResponse<NewsInfo> response) {
                        try {
                            if (ResponseHelper.isQualifed(response)) {
                                NewsInfo newsInfo = response.getData();
                                // Data-less success ends the animation, and the empty page is
                                // shown only for a first-page request, leaving any loaded rows
                                // alone.
                                if (newsInfo == null) {
                                    finishRefreshLayout();
                                    //列表为空时显示空页面
                                    if (offset == -1) {
                                        binding.smartPageLayout.showEmpty("暂时没有消息哦!");
                                    }
                                    return;
                                }
                                // unreadCount is zeroed here, so later refreshes do not post the
                                // all-read event again.
                                if (offset == -1 && unreadCount > 0) {
                                    EventBusUtils.post(new EventMessage<>(EventConstants.EVENT_CODE_USER_NEWS_ALL_READ));
                                    unreadCount = 0;
                                }
                                // The old cursor goes to the adapter: -1 for a first page,
                                // otherwise the page's start. E.g. a refresh answered with offset
                                // 20 passes -1, then stores 20, so load-more requests
                                // getNewsList(20); a reply of 0 then makes the next load-more stop
                                // without a request.
                                adapter.setDatas(offset, newsInfo.getItems());
                                finishRefreshLayout();
                                // Must come after finishRefreshLayout(), which reads the cursor of
                                // the answered request.
                                offset = newsInfo.getOffset();
                                //请求成功显示数据页面
                                binding.smartPageLayout.showContent();
                                //列表为空时显示空页面
                                if (adapter.getItemCount() == 0) {
                                    binding.smartPageLayout.showEmpty("暂时没有消息哦!");
                                }
                            } else {
                                // A failed response keeps the cursor and any rows already shown,
                                // so the same page is retried next time.
                                finishRefreshLayout();
                                //如果无列表数据且加载失败显示空页面
                                if (adapter.getItemCount() == 0) {
                                    binding.smartPageLayout.showEmpty("暂时没有消息哦!");
                                }
                                CommonToastUtils.showToast("加载失败");
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * On a qualifying save response, every adapter row is marked read and the all-read event is
     * posted.
     */
    private void markNewsReadAndRefresh(int message_id) {
        UserRequest.getInstance().saveNewsRead(message_id)
                .observe(this, new Observer<BaseResponse>() {
                    @Override
                    public void onChanged(BaseResponse response) {
                        try {
                            if (ResponseHelper.isQualifed(response)) {
                                adapter.refreshAllNewsRead();
                                EventBusUtils.post(new EventMessage<>(EventConstants.EVENT_CODE_USER_NEWS_ALL_READ));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    public int initContentViewRes() {
        return R.layout.activity_news_list;
    }


    private void initView() {
        TrackingCategory.onMyPageEvent("MessagePageShow");
        TitlebarModel titlebarModel = new TitlebarModel(
                "消息",
                null,
                false,
                true);
        titlebarModel.titleTextColor = ContextCompat.getColor(this, com.elneren.get.R.color.color_333333);
        titlebarModel.leftRes = com.elneren.get.R.drawable.ic_titlebar_back;
        binding.setTitleModel(titlebarModel);
        binding.setListener(clickListener);
        // Clicks on the titlebar view reach the same listener, which acts only on btn_back.
        binding.titlebar.setOnClickListener(clickListener);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getInt yields 0 when the key is missing, so no all-read event is posted in that
            // case.
            unreadCount = bundle.getInt("unreadCount");

        }
        adapter = new NewsAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        offset = -1;
        binding.smartPageLayout.showLoading();
        binding.smartRefreshLayour.autoRefresh();

        binding.smartRefreshLayour.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarts paging from the first page, even after cursor 0 had marked the list
                // finished.
                offset = -1;
                loadNextPage(NewsListActivity.this);
            }
        });

        binding.smartRefreshLayour.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadNextPage(NewsListActivity.this);
            }
        });
    }

    /**
     * Static helpers expose the loader, spinner stop, cursor, unread count and adapter to code
     * holding an instance.
     */
    public static void loadNextPage(NewsListActivity instance) {
        instance.loadNews();
    }

    public static void stopRefreshing(NewsListActivity instance) {
        instance.finishRefreshLayout();
    }

    public static int getOffset(NewsListActivity instance) {
        return instance.offset;
    }
    /**
     * Returns the stored value; the new cursor decides what the next loadNews() requests and how
     * finishRefreshLayout() stops the animation.
     */
    public static int setOffset(NewsListActivity instance,int offset){
        return instance.offset=offset;
    }

    public static int getUnreadCount(NewsListActivity instance) {
        return instance.unreadCount;
    }
    public static int setUnreadCount(NewsListActivity instance,int unreadCount){
        return instance.unreadCount=unreadCount;
    }

    public static NewsAdapter getAdapter(NewsListActivity instance) {
        return instance.adapter;
    }
}
