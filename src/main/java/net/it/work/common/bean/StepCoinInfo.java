/*
 * addData copies the four public fields into a HomeStepInfo with id 1, writes it over the stored
 * row and returns that copy.
 */
package net.it.work.common.bean;

/**
 * 金币信息（v1/gold/info），存为本地的 HomeStepInfo
 */
public class StepCoinInfo {
    public int integral;
    public double balance;
    public double withdrawal_amount;
    public String avatar;

    public HomeStepInfo addData() {
        HomeStepInfo info = new HomeStepInfo(1L, integral, balance, withdrawal_amount, avatar);
        info.addData();
        return info;
    }
}
