/*
 * Describes a group-buy goods page: the goods' name, image, price and group size, its group id,
 * and nested participant lists. ListBeanX wraps one list of ListBean records, and each record
 * holds a username, a status text, a status_id and a time. Reading members therefore takes two
 * getList calls, one on this object and one on each ListBeanX.
 */
package com.velrenia.ligou.entity;

import java.util.List;

public class GroupGoodsDetail {
    private String name;
    private String image_url;
    private String price;
    private int group_peoples;
    private int group_id;
    private List<ListBeanX> list;

    public String getName() {
        return name;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getPrice() {
        return price;
    }

    public int getGroup_peoples() {
        return group_peoples;
    }

    /** The group buy the goods is in, handed to the group order as groupId. */
    public int getGroup_id() {
        return group_id;
    }

    public List<ListBeanX> getList() {
        return list;
    }

    /**
     * This extra level mirrors the JSON nesting of arrays inside objects; without it Gson could
     * not map the inner participant arrays.
     */
    public static class ListBeanX {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String username;
            private String status;
            private String time;
            /**
             * status_id is the numeric code that sits next to the status text.
             */
            private int status_id;

            public String getUsername() {
                return username;
            }

            public String getStatus() {
                return status;
            }

            public String getTime() {
                return time;
            }

            public int getStatus_id() {
                return status_id;
            }
        }
    }
}
