/*
 * Holds a titled list of texts with count and limit numbers; each ListBean carries only a title.
 */
package com.velrenia.ligou.entity;

import java.util.List;

public class AgreeListEntity {
    private String type_name;
    private int count;
    private int limit;
    private List<ListBean> list;

    public String getType_name() {
        return type_name;
    }

    public int getCount() {
        return count;
    }

    public int getLimit() {
        return limit;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Only title is mapped, so Gson ignores any other keys in a list entry.
     */
    public static class ListBean {
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
