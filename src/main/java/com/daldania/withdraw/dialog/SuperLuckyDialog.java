/*
 * Shows the shared tip layout in one of two states chosen by complete, with the title fixed.
 * complete switches both the description and the button label between two string pairs. A confirm
 * tap runs BaseDialog's click handling and dismisses the dialog. Only when complete is false does
 * it then post an EventMessage through EventBinder carrying an EventModel with the video-reward
 * scene, position P7 and the caller's type.
 */
package com.daldania.withdraw.dialog;

import android.app.Activity;
import android.view.View;

import com.daldania.basecommon.base.BaseDialog;
import com.daldania.basecommon.model.EventMessage;
import com.daldania.fastcleaner.common.ad.AdPosition;
import com.daldania.fastcleaner.common.helper.EventBinder;
import com.daldania.fastcleaner.common.model.EventModel;
import com.daldania.withdraw.databinding.WdDialogTipBinding;

import a.answer.show.R;

/**
 * 超级福利：领取时发导航事件 6，看视频（场景 33）后领取返利；complete 时只提示已领完
 */
public class SuperLuckyDialog extends BaseDialog<WdDialogTipBinding> {

    private final int type;
    /**
     * Fixed at construction, so the text set below and the onClick branch always agree.
     */
    private final boolean complete;

    public SuperLuckyDialog(Activity activity, int type, boolean complete) {
        super(activity);
        this.type = type;
        this.complete = complete;
        binding.tvTitle.setText(R.string.rewards_super_lucky_title);
        binding.tvContent.setText(complete ? R.string.rewards_super_lucky_complete_desc : R.string.rewards_super_lucky_desc);
        binding.tvConfirm.setText(complete ? R.string.rewards_know : R.string.rewards_super_lucky_get);
        binding.tvConfirm.setOnClickListener(this);
    }

    @Override
    public int initContentView() {
        return R.layout.wd_dialog_tip;
    }

    @Override
    public boolean isOutSideCancel() {
        // Returns false, so the dialog relies on the confirm button for a way out.
        return false;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The dialog is dismissed before the event is posted.
        dismiss();
        if (!complete) {
            EventModel model = new EventModel();
            model.scene = AdPosition.SCENE_VIDEO_REWARD_33;
            model.position = AdPosition.P7_VIDEO_REWARD;
            // type comes straight from the caller and is carried in the event unchanged.
            model.type = type;
            EventBinder.getInstance().navEvent(new EventMessage<>(6, model));
        }
    }
}
