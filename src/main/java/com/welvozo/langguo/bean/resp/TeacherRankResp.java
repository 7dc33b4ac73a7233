/*
 * Models a teacher ranking response whose data holds one rank record and a list of entry records.
 * All of its classes are plain holders with public fields and matching getters and setters, with
 * no checks or conversions. The rank record types id and call_time as int, while the list entries
 * carry the same four fields all as String.
 */
package com.welvozo.langguo.bean.resp;

import java.util.List;

public class TeacherRankResp extends BaseResp{

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Groups a single rank record with a list of records; either stays null until it is set, so
     * callers should check before reading.
     */
    public static class DataBean {

        public RankBean rank;
        /**
         * setList stores the reference it is given, so later changes to that list show through
         * getList.
         */
        public List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public RankBean getRank() {
            return rank;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setRank(RankBean rank) {
            this.rank = rank;
        }

        /**
         * id and call_time are int here, so an unset value reads as 0 rather than null, and 0
         * cannot be told apart from a real zero.
         */
        public static class RankBean {

            public int id;
            public int call_time;
            public String head_img;
            public String nickname;

            public int getId() {
                return id;
            }

            public int getCall_time() {
                return call_time;
            }

            public String getHead_img() {
                return head_img;
            }

            public String getNickname() {
                return nickname;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setCall_time(int call_time) {
                this.call_time = call_time;
            }

            public void setHead_img(String head_img) {
                this.head_img = head_img;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }
        }

        /**
         * Mirrors RankBean's four fields but holds them all as String, so id and call_time need
         * parsing before numeric use and read null when unset.
         */
        public static class ListBean {

            public String id;
            public String call_time;
            public String head_img;
            public String nickname;

            public String getId() {
                return id;
            }

            public String getCall_time() {
                return call_time;
            }

            public String getHead_img() {
                return head_img;
            }

            public String getNickname() {
                return nickname;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setCall_time(String call_time) {
                this.call_time = call_time;
            }

            public void setHead_img(String head_img) {
                this.head_img = head_img;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }
        }
    }
}
