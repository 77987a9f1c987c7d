/*
 * Describes a group order's goods (name, image and price) and its teams, a list of seats each
 * holding an id and a user avatar.
 */
package com.velrenia.ligou.entity;

import java.util.List;

public class OrderTeamEntity {
    private String name;
    private String image_url;
    private String price;
    /**
     * Seats with id 0 stay in this list, so its size also counts the empty seats.
     */
    private List<TeamsBean> teams;

    public String getName() {
        return name;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getPrice() {
        return price;
    }

    public List<TeamsBean> getTeams() {
        return teams;
    }

    /**
     * id 0 marks an empty seat.
     */
    public static class TeamsBean {
        private int id;
        private String user_avatar;

        public int getId() {
            return id;
        }

        public String getUser_avatar() {
            return user_avatar;
        }
    }
}
