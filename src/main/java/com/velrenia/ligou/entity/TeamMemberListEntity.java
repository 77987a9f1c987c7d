/*
 * Holds a page of team members, each with avatar, nickname and ctime Strings, plus count_page for
 * paging.
 */
package com.velrenia.ligou.entity;

import java.util.List;

public class TeamMemberListEntity {
    private List<ListBean> list;
    /**
     * Reads 0 when the key is missing, because Gson leaves int fields at their default.
     */
    private int count_page;

    public List<ListBean> getList() {
        return list;
    }

    public int getCount_page() {
        return count_page;
    }

    public static class ListBean {
        private String avatar;
        private String nickname;
        private String ctime;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getCtime() {
            return ctime;
        }
    }
}
