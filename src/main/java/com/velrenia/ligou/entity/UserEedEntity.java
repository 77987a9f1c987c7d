/*
 * Holds counters (days, still_need_users, user_red_days and has_users), two amounts, a per-day
 * list with a status and money for each day, and a log list of avatars.
 */
package com.velrenia.ligou.entity;

import java.util.List;

public class UserEedEntity {
    private int days;
    private int still_need_users;
    private int user_red_days;
    /**
     * user_red_money is a String while sum_money is a double, so the two amounts are parsed
     * differently and formatting sum_money is up to the caller.
     */
    private String user_red_money;
    private int has_users;
    private double sum_money;
    private List<ListBean> list;
    private List<LogListBean> log_list;

    public int getDays() {
        return days;
    }

    public int getStill_need_users() {
        return still_need_users;
    }

    public int getUser_red_days() {
        return user_red_days;
    }

    public String getUser_red_money() {
        return user_red_money;
    }

    public int getHas_users() {
        return has_users;
    }

    public double getSum_money() {
        return sum_money;
    }

    public List<ListBean> getList() {
        return list;
    }

    public List<LogListBean> getLog_list() {
        return log_list;
    }

    /**
     * status 1: opened.
     */
    public static class ListBean {
        private int day;
        /**
         * The amount for each day stays a String.
         */
        private String money;
        private int status;

        public int getDay() {
            return day;
        }

        public String getMoney() {
            return money;
        }

        public int getStatus() {
            return status;
        }
    }

    /**
     * Only each log entry's avatar is mapped; Gson ignores any other keys.
     */
    public static class LogListBean {
        private String avatar;

        public String getAvatar() {
            return avatar;
        }
    }
}
