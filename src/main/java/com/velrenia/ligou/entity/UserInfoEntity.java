/*
 * A user profile: id, nickname, avatar, points, balance and recharge amounts, level id and grade
 * icon.
 */
package com.velrenia.ligou.entity;

public class UserInfoEntity {
    private int id;
    private String nickname;
    private String avatar;
    private int point;
    /**
     * balance and recharge are Strings while point is an int, so only points can be compared
     * without parsing.
     */
    private String balance;
    private String recharge;
    /**
     * An int, whereas the type map in IncomdeEntity is keyed by Strings, so it needs
     * String.valueOf before a lookup there.
     */
    private int level_id;
    private String grade_icon;

    public int getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getPoint() {
        return point;
    }

    public String getBalance() {
        return balance;
    }

    public String getRecharge() {
        return recharge;
    }

    public int getLevel_id() {
        return level_id;
    }

    public String getGrade_icon() {
        return grade_icon;
    }
}
