/*
 * Holds an income log: rows of memo, money and ctime, a row total in count_list, and a type map.
 */
package com.velrenia.ligou.entity;

import java.util.List;
import java.util.Map;

/**
 * count_list counts rows, not pages. type maps each level id to its name.
 */
public class IncomdeEntity {
    private List<ListBean> list;
    private int count_list;
    /**
     * The map has String keys, so an int level id has to be turned into a String before lookup. A
     * key that is not in the map returns null.
     */
    private Map<String, String> type;

    public List<ListBean> getList() {
        return list;
    }

    public int getCount_list() {
        return count_list;
    }

    public Map<String, String> getType() {
        return type;
    }

    public static class ListBean {
        private String memo;
        private String money;
        private String ctime;

        public String getMemo() {
            return memo;
        }

        public String getMoney() {
            return money;
        }

        public String getCtime() {
            return ctime;
        }
    }
}
