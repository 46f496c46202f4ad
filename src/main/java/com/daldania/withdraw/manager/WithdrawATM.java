/*
 * Eager singleton that opens SuperLuckyDialog for an activity, in its offer state or, through the
 * complete variant, in its finished state. A null activity makes either call return without
 * showing anything.
 */
package com.daldania.withdraw.manager;

import android.app.Activity;

import com.daldania.withdraw.dialog.SuperLuckyDialog;

/**
 * 超级福利弹框
 */
public class WithdrawATM {

    private static final WithdrawATM INSTANCE = new WithdrawATM();

    public static WithdrawATM getInstance() {
        return INSTANCE;
    }

    public void showSuperLuckyDialog(Activity activity, int type) {
        if (activity == null) {
            return;
        }
        new SuperLuckyDialog(activity, type, false).show();
    }

    public void showSuperLuckyCompleteDialog(Activity activity, int type) {
        if (activity == null) {
            return;
        }
        new SuperLuckyDialog(activity, type, true).show();
    }
}
