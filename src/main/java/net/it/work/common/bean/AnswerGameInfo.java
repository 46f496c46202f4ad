package net.it.work.common.bean;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.daldania.fastcleaner.common.manager.GlobalInfoManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.it.work.base_lib.R;
import net.it.work.common.dao.DbHelperManager;
import net.it.work.common.utils.GlideManageUtils;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class AnswerGameInfo implements Parcelable{

    private int answer_count = -1;
    private int receive_max;
    private int answer_today_count = -1;
    private int next_id;
    private int offset;
    @Convert(converter = ListBeanConverter.class, columnType = String.class)
    private List<ListBean> list;
    @Id
    private Long id = 1L;

    public AnswerGameInfo(Parcel in) {
        answer_count = in.readInt();
        receive_max = in.readInt();
        next_id = in.readInt();
        answer_today_count = in.readInt();
        offset = in.readInt();
        list = new ArrayList<ListBean>();
        in.readList(list, ListBean.class.getClassLoader());
        id = (Long) in.readValue(Long.class.getClassLoader());
    }
    
    public boolean isLimitGetReward(){
        return receive_max*10 - answer_today_count <= 0;
    }
    
    public AnswerGameInfo getData(){
        try {
            List<AnswerGameInfo> ls = DbHelperManager.getInstance().getDaoSession().loadAll(AnswerGameInfo.class);
            if(ls.size() > 0){
                return ls.get(0);
            }
            return new AnswerGameInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new AnswerGameInfo();
    }

    public void addData(){
        try {
            DbHelperManager.getInstance().getDaoSession().getAnswerGameInfoDao().insertOrReplace(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //当前是第几个答题
    public int getCurrentAnswerCount() {
        return answer_count % GlobalInfoManager.getInstance().getAsRightGrade().total;
    }


    //当前是第几个答题插屏
    public int getCurrentAnswerCountInterstitial() {
        int total = GlobalInfoManager.getInstance().getAsRightGradeInterstitial().total;
        return answer_count % total;
    }

    public int getLevelMax() {

        switch (getLevel()) {
            case 1:
                return 6;
            case 2:
                return 4;
            case 3:
                return 10;
            case 4:
                return 15;
            case 5:
                return 15;
            case 6:
                return 20;
            case 7:
                return 25;
            case 8:
                return 30;
            case 9:
                return 35;
            case 10:
                return 40;
            case 11:
                return 100;
            case 12:
                return 150;
            case 13:
                return 150;
            case 14:
                return 800;
            default:
                return 800;
        }
    }

    public int getLevelProgress() {

        if (getLevel() == 1) {
            return answer_count;
        }
        if (getLevel() == 2) {
            return answer_count - 6;
        }
        if (getLevel() == 3) {
            return answer_count - 10;
        }
        if (getLevel() == 4) {
            return answer_count - 20;
        }
        if (getLevel() == 5) {
            return answer_count - 35;
        }
        if (getLevel() == 6) {
            return answer_count - 50;
        }
        if (getLevel() == 7) {
            return answer_count - 70;
        }
        if (getLevel() == 8) {
            return answer_count - 95;
        }
        if (getLevel() == 9) {
            return answer_count - 125;
        }
        if (getLevel() == 10) {
            return answer_count - 160;
        }
        if (getLevel() == 11) {
            return answer_count - 200;
        }
        if (getLevel() == 12) {
            return answer_count - 300;
        }
        if (getLevel() == 13) {
            return answer_count - 450;
        }
        if (getLevel() == 14) {
            if (answer_count - 600 > 790) {
                return 790;
            }
            return answer_count - 600;

        }
        return answer_count - 999999;
    }

    public int getLevel() {
        if (answer_count < 6) {
            return 1;
        }
        if (answer_count < 10) {
            return 2;
        }
        if (answer_count < 20) {
            return 3;
        }
        if (answer_count < 35) {
            return 4;
        }
        if (answer_count < 50) {
            return 5;
        }
        if (answer_count < 70) {
            return 6;
        }
        if (answer_count < 95) {
            return 7;
        }
        if (answer_count < 125) {
            return 8;
        }
        if (answer_count < 160) {
            return 9;
        }
        if (answer_count < 200) {
            return 10;
        }
        if (answer_count < 300) {
            return 11;
        }
        if (answer_count < 450) {
            return 12;
        }
        if (answer_count < 600) {
            return 13;
        }
        if (answer_count < 999999) {
            return 14;
        }
        return 15;
    }

    public String getLevelDesc() {
        return getLevelDesc(getLevel());
    }

    public String getLevelDesc(int level) {
        switch (level) {
            case 1:
                return "LV.1";
            case 2:
                return "LV.2";
            case 3:
                return "LV.3";
            case 4:
                return "LV.4";

            case 5:
                return "LV.5";
            case 6:
                return "LV.6";
            case 7:
                return "LV.7";
            case 8:
                return "LV.8";

            case 9:
                return "LV.9";
            case 10:
                return "LV.10";
            case 11:
                return "LV.11";
            case 12:
                return "LV.12";

            case 13:
                return "LV.13";
            case 14:
                return "LV.14";

            default:
                return "LV.15";
        }
    }

    public String getLevelName() {
        return getLevelName(getLevel());
    }

    public String getLevelName(int level) {
        switch (level) {
            case 1:
                return "寒门子弟";
            case 2:
                return "秀才";
            case 3:
                return "举人";
            case 4:
                return "贡士";

            case 5:
                return "进士";
            case 6:
                return "探花";
            case 7:
                return "榜眼";
            case 8:
                return "状元";

            case 9:
                return "六品县令";
            case 10:
                return "五品御史";
            case 11:
                return "四品侍郎";
            case 12:
                return "三品中书";

            case 13:
                return "二品巡抚";
            case 14:
                return "一品太傅";

            default:
                return "丞相";
        }
    }

    public int getLevelImg() {
        return getLevelImg(getLevel());
    }

    public int getLevelImg(int level) {
        switch (level) {
            case 1:
                return R.drawable.icon_answer_game_cm;
            case 2:
                return R.drawable.icon_answer_game_xc_person;
            case 3:
                return R.drawable.icon_answer_game_jr;
            case 4:
                return R.drawable.icon_answer_game_gs;

            case 5:
                return R.drawable.icon_answer_game_js;
            case 6:
                return R.drawable.icon_answer_game_th;
            case 7:
                return R.drawable.icon_answer_game_by;
            case 8:
                return R.drawable.icon_answer_game_zy;

            case 9:
                return R.drawable.icon_answer_game_lpxl;
            case 10:
                return R.drawable.icon_answer_game_wpys;
            case 11:
                return R.drawable.icon_answer_game_spsl;
            case 12:
                return R.drawable.icon_answer_game_spzsl;

            case 13:
                return R.drawable.icon_answer_game_epxf;
            case 14:
                return R.drawable.icon_answer_game_yptf;

            default:
                return R.drawable.icon_answer_game_cx;
        }
    }

    public int getLevelAnswer(int level) {
        if (level == 1) {
            return 0;
        }
        if (level == 2) {
            return 6;
        }
        if (level == 3) {
            return 10;
        }
        if (level == 4) {
            return 20;
        }
        if (level == 5) {
            return 35;
        }
        if (level == 6) {
            return 50;
        }
        if (level == 7) {
            return 70;
        }
        if (level == 8) {
            return 95;
        }
        if (level == 9) {
            return 125;
        }
        if (level == 10) {
            return 160;
        }
        if (level == 11) {
            return 200;
        }
        if (level == 12) {
            return 300;
        }
        if (level == 13) {
            return 450;
        }
        if (level == 14) {
            return 600;
        }
        return 1000;
    }

    public AnswerGameInfo(){

    }
    
    @Generated(hash = 1010884334)
    public AnswerGameInfo(int answer_count, int receive_max, int answer_today_count,
            int next_id, int offset, List<ListBean> list, Long id) {
        this.answer_count = answer_count;
        this.receive_max = receive_max;
        this.answer_today_count = answer_today_count;
        this.next_id = next_id;
        this.offset = offset;
        this.list = list;
        this.id = id;
    }

    public static class ListBean implements Serializable {

        private int id;
        private int type;
        private String question;
        private String option_one;
        private String answer;
        private String option_two;
        private String resource;

        public String getAnswer() {
            return answer;
        }

        public void setAnswerInfo(Context context,TextView tvTitle, ImageView imgTitle, TextView tvA, TextView tvB){
            if(tvA != null){
                tvA.setText(option_one);
            }

            if(tvB != null){
                tvB.setText(option_two);
            }
            
            if (type == 1) {
                if (tvTitle != null) {
                    tvTitle.setText(question);
                    tvTitle.setVisibility(View.VISIBLE);
                }
                if (imgTitle != null) {
                    imgTitle.setVisibility(View.INVISIBLE);
                }
            }else {
                if (tvTitle != null) {
                    tvTitle.setText("");
                    tvTitle.setVisibility(View.INVISIBLE);
                }
                if (imgTitle != null) {
                    imgTitle.setVisibility(View.VISIBLE);
                    GlideManageUtils.Companion.getInstance().loadImage(context,imgTitle,resource,R.color.transparent);
                }
            }

        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getMp3Name(){
            return this.id+".mp3";
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public String getOption_one() {
            return option_one;
        }

        public void setOption_one(String option_one) {
            this.option_one = option_one;
        }

        public String getOption_two() {
            return option_two;
        }

        public void setOption_two(String option_two) {
            this.option_two = option_two;
        }

        public String getResource() {
            return resource;
        }

        public void setResource(String resource) {
            this.resource = resource;
        }

        @Override
        public String toString() {
            return "ListBean{" +
                    "id=" + id +
                    ", type=" + type +
                    ", question='" + question + '\'' +
                    ", option_one='" + option_one + '\'' +
                    ", answer='" + answer + '\'' +
                    ", option_two='" + option_two + '\'' +
                    ", resource='" + resource + '\'' +
                    '}';
        }
    }

    public int getAnswer_count() {
        return answer_count;
    }

    public void setAnswer_count(int answer_count) {
        this.answer_count = answer_count;
    }

    public int getReceive_max() {
        return receive_max;
    }

    public void setReceive_max(int receive_max) {
        this.receive_max = receive_max;
    }

    public int getAnswer_today_count() {
        return answer_today_count;
    }

    public void setAnswer_today_count(int answer_today_count) {
        this.answer_today_count = answer_today_count;
    }

    public int getNext_id() {
        return next_id;
    }

    public void setNext_id(int next_id) {
        this.next_id = next_id;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(answer_count);
        dest.writeInt(receive_max);
        dest.writeInt(next_id);
        dest.writeInt(answer_today_count);
        dest.writeInt(offset);
        dest.writeList(list);
        dest.writeValue(id);
    }

    public static final Creator<AnswerGameInfo> CREATOR = new Creator<AnswerGameInfo>() {
        @Override
        public AnswerGameInfo createFromParcel(Parcel in) {
            return new AnswerGameInfo(in);
        }

        @Override
        public AnswerGameInfo[] newArray(int size) {
            return new AnswerGameInfo[size];
        }
    };

    // Same field order as writeToParcel
    public void readFromParcel(Parcel source){
        this.answer_count = source.readInt();
        this.receive_max = source.readInt();
        this.next_id = source.readInt();
        this.answer_today_count = source.readInt();
        this.offset = source.readInt();
        this.list = new ArrayList<ListBean>();
        source.readList(this.list, ListBean.class.getClassLoader());
        this.id = (Long) source.readValue(Long.class.getClassLoader());
    }


}
