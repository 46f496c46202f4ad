/*
 * Holds a user's balance, points, current question and withdrawal target, and formats them for
 * display. When SysInfo reports the B version, balance and points go through FormatUtils;
 * otherwise they print as plain numbers.
 */
package net.it.work.common.bean;

import net.it.work.common.utils.FormatUtils;

public class AnswerGameIndex{

    public float balance;
    public AnswerGameInfo question;
    public String avatar;
    public String nick_name;
    public double withdrawal_amount;
    public int integral = -1;

    public String getBalancePrice(){
        if(new SysInfo().getData().isStartBVersion()){
            return FormatUtils.getInstance().getBalancePrice(balance);
        }
        return balance+"";

    }
    public String getIntegralMsg(){
        if(new SysInfo().getData().isStartBVersion()){
            return FormatUtils.getInstance().getIntegralMsg(integral);
        }
        return integral + "";
    }

    public String getWithDrawProgress() {
        String progress = "进度";
        try {
            //计算进度百分比
            double result = (double) integral / (10000 * withdrawal_amount);
            // A zero amount makes the double ratio infinite or NaN rather than throwing, so it is
            // checked first.
            if (withdrawal_amount == 0) {
                progress += "0%";
            } else if (result >= 1) {
                progress += "100%";
            } else if (result > 0 && result < 0.01) {
                progress += "1%";
            } else if (result > 0.99 && result < 1) {
                progress += "99%";
            } else {
                progress += (result == 0 ? 0 : FormatUtils.getInstance().formatDouble(result * 100)) + "%";
            }
        } catch (Exception e) {
            progress += "0%";
            e.printStackTrace();
        }
        return progress;
    }
}
