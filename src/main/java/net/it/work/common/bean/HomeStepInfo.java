/*
 * Caches integral, balance, withdrawal_amount and avatar as one local greenDAO row under id 1;
 * StepCoinInfo.addData writes it. getData returns the first stored row, or a zeroed instance when
 * the table is empty or the read throws. addData overwrites the row with the same id. The text
 * getters build strings from the cached numbers. Two of them read SysInfo from the database on
 * every call to choose their format.
 */
package net.it.work.common.bean;

import java.util.List;

import net.it.work.common.utils.FormatUtils;
import net.it.work.common.dao.DbHelperManager;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class HomeStepInfo {

    @Id
    private Long id = 1L;
    private int integral;
    private double balance;
    private double withdrawal_amount;
    private String avatar;

    public HomeStepInfo getData() {
        try {
            List<HomeStepInfo> ls = DbHelperManager.getInstance().getDaoSession().loadAll(HomeStepInfo.class);
            if (ls.size() > 0) {
                return ls.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new HomeStepInfo();
    }

    public void addData() {
        try {
            DbHelperManager.getInstance().getDaoSession().getHomeStepInfoDao().insertOrReplace(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When SysInfo's b_version is not 1, returns plain double text. For example, balance 2 gives
     * "2.0" and 1.25 gives "1.25".
     */
    public String getBalancePrice() {
        if (new SysInfo().getData().isStartBVersion()) {
            return FormatUtils.getInstance().getBalancePrice(balance);
        }
        return balance + "";
    }

    /**
     * Uses the same switch for integral. The fallback is plain int text, e.g. 350 gives "350".
     */
    public String getIntegralMsg() {
        if (new SysInfo().getData().isStartBVersion()) {
            return FormatUtils.getInstance().getIntegralMsg(integral);
        }
        return integral + "";
    }

    public String getWithDrawProgress() {
        String progress = "进度";
        // Progress is integral divided by 10000 per unit of withdrawal_amount. For example,
        // integral 5000 with withdrawal_amount 1 gives 0.5, shown as the formatted 50 followed by
        // %. A zero divisor yields Infinity or NaN without throwing, and the next check discards
        // that result.
        double result = (double) integral / (10000 * withdrawal_amount);
        if (withdrawal_amount == 0) {
            progress += "0%";
        } else if (result >= 1) {
            progress += "100%";
        } else if (result > 0 && result < 0.01) {
            progress += "1%";
        } else if (result > 0.99) {
            progress += "99%";
        } else {
            // A zero or negative ratio shows "0" instead of going through formatDouble.
            progress += (result <= 0 ? "0" : FormatUtils.getInstance().formatDouble(result * 100)) + "%";
        }
        return progress;
    }

    public HomeStepInfo(Long id, int integral, double balance, double withdrawal_amount, String avatar) {
        this.id = id;
        this.integral = integral;
        this.balance = balance;
        this.withdrawal_amount = withdrawal_amount;
        this.avatar = avatar;
    }

    public HomeStepInfo() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public double getWithdrawal_amount() {
        return withdrawal_amount;
    }

    public void setWithdrawal_amount(double withdrawal_amount) {
        this.withdrawal_amount = withdrawal_amount;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
