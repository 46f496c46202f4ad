/*
 * greenDAO stores a List of AnswerGameInfo.ListBean as one JSON string column through this
 * converter and reads it back with Gson. A null value maps to null in both directions. An empty
 * list is stored as "[]".
 */
package net.it.work.common.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * 题目列表以 JSON 存入 AnswerGameInfo 表
 */
public class ListBeanConverter implements PropertyConverter<List<AnswerGameInfo.ListBean>, String> {
    private final Gson gson = new Gson();

    @Override
    public List<AnswerGameInfo.ListBean> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        // The anonymous TypeToken subclass keeps the element type, so Gson builds ListBean
        // objects.
        return gson.fromJson(databaseValue, new TypeToken<List<AnswerGameInfo.ListBean>>() {
        }.getType());
    }

    @Override
    public String convertToDatabaseValue(List<AnswerGameInfo.ListBean> entityProperty) {
        if (entityProperty == null) {
            return null;
        }
        return gson.toJson(entityProperty);
    }
}
