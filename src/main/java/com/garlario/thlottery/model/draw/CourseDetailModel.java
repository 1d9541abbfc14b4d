/*
 * Holds a course-detail result as a tree of plain mutable objects. An outer wrapper carries an int
 * errno and a DataBean. DataBean holds course-level values, a UserinfoBean, lists of FavUsersBean
 * and SectioinBean, and two field-less types. Each SectioinBean holds a list of VideosBean, and
 * each of those may hold a VideoInfoBean, so callers walk getData(), then getSectioin(), then
 * getVideos(), then getVideo_info(). No method here computes, validates or copies anything: each
 * getter returns the stored value and each setter overwrites it. Many numeric-looking values
 * (prices, counts, ids, times) are Strings, so parsing and its failures fall to the caller.
 */
package com.garlario.thlottery.model.draw;

import java.util.List;

/**
 * Top-level holder pairing a status code with the payload. errno and data are independent, so
 * setting one neither checks nor clears the other. No constructor sets anything, so a fresh
 * instance has errno 0 and data null until the setters run.
 */
public class CourseDetailModel {

    /**
     * Defaults to 0 when never set, so an instance whose errno was never assigned cannot be told
     * apart from one explicitly set to 0.
     */
    private int errno;
    /**
     * Stays null until setData is called. A chain such as getData().getTitle() throws
     * NullPointerException on an instance without a payload, so callers check for null first.
     */
    private DataBean data;

    public int getErrno() {
        return errno;
    }

    public void setErrno(int errno) {
        this.errno = errno;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Stores the given reference itself, so changes made later through the caller's own reference
     * to that DataBean are visible through getData().
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Course-level record. Its fields are declared partly in the block below and partly beside
     * their accessors: content, is_vip, video_legth, video_price, share_url and vip_buytitle sit
     * further down. Java treats both positions alike, so anyone adding or auditing fields must
     * scan the whole class body, not just this first block.
     */
    public static class DataBean {

        /**
         * Kept as text like most counters here. A caller needing a number parses it and must
         * handle null or non-numeric content itself.
         */
        private String course_recommend_num;
        private String productid;
        /**
         * Primitive int that defaults to 0 when never set. It is a course-level value, separate
         * from the per-video buy_status and buyStatus fields in VideosBean; nothing copies one
         * into another.
         */
        private int buy_status;
        private UserinfoBean userinfo;
        /**
         * fav is an int while fav_count is a String, so code reading both handles one as a number
         * and the other as text. No method keeps fav_count in step when fav changes.
         */
        private int fav;
        private String fav_count;
        /**
         * Stored on its own, not derived from sectioin. Nothing keeps it equal to the total number
         * of VideosBean across all sections, so code needing the real count should walk the lists.
         */
        private int video_count;
        /**
         * The start and end times are separate strings with no ordering check between them, so an
         * end earlier than the start is stored as given.
         */
        private String game_start_time;
        private String game_end_time;
        /**
         * Points to LearnVideoBean, which declares no fields, so the only thing this reference can
         * convey is whether it is null. It has no link to the learn_videoid string declared below.
         */
        private LearnVideoBean learn_video;
        /**
         * Several parallel price strings coexist: course_sale_price, course_price,
         * course_price_ios, ios_video_price and video_price. The class never relates or compares
         * them, so choosing which one to show is up to the caller.
         */
        private String course_sale_price;
        private String course_price_ios;
        private String buy_type;
        private String f_catalog;
        private String s_catalog;
        /**
         * Per-course fee strings. total_bounty_fee and total_bounty_fee_ios further down are
         * stored separately and are not computed from these or from the per-video bounty_fee
         * values.
         */
        private String course_bounty_fee;
        private String course_bounty_fee_ios;
        /**
         * Held independently of the learn_video object above. Setting either one leaves the other
         * untouched.
         */
        private String learn_videoid;
        private String share_img;
        /**
         * The catalog ids (s_catalog_id, f_catalog_id) and catalog names (s_catalog, f_catalog)
         * are four separate fields. A setter on one does not update its partner, so callers
         * changing a catalog set both.
         */
        private String s_catalog_id;
        /**
         * Free-form text status. No set of allowed values is enforced, and SectioinBean,
         * VideosBean and VideoInfoBean each carry their own separate status string.
         */
        private String status;
        private String share_title;
        private String ios_video_price;
        private String teacher_desc;
        private String supportcount;
        private String gameid;
        private String ctime;
        private String thumb_url;
        private String hits;
        private String share_desc;
        private String f_catalog_id;
        private String title;
        private String is_free;
        private String course_price;
        private String cmtcount;
        private String teacheruid;
        private String total_bounty_fee_ios;
        /**
         * CustomerServiceBean declares no fields, so, like learn_video, this reference only tells
         * present from null.
         */
        private CustomerServiceBean customer_service;
        private String total_bounty_fee;
        private String hits_basic;
        private String courseid;
        private String username;
        /**
         * May be null when never set, or an empty list. The setter keeps the caller's list
         * instance, so adding to or removing from either reference changes the same list.
         */
        private List<FavUsersBean> fav_users;
        /**
         * Section list in stored order. Nothing sorts it by section_num or checks that each
         * section's courseid matches this course's courseid.
         */
        private List<SectioinBean> sectioin;

        public String getCourseid() {
            return courseid;
        }

        public void setCourseid(String courseid) {
            this.courseid = courseid;
        }

        public String getHits() {
            return hits;
        }

        public void setHits(String hits) {
            this.hits = hits;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getShare_desc() {
            return share_desc;
        }

        public void setShare_desc(String share_desc) {
            this.share_desc = share_desc;
        }

        public String getCtime() {
            return ctime;
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
        }

        public String getThumb_url() {
            return thumb_url;
        }

        public void setThumb_url(String thumb_url) {
            this.thumb_url = thumb_url;
        }

        public String getF_catalog_id() {
            return f_catalog_id;
        }

        public void setF_catalog_id(String f_catalog_id) {
            this.f_catalog_id = f_catalog_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIs_free() {
            return is_free;
        }

        public void setIs_free(String is_free) {
            this.is_free = is_free;
        }

        public String getCourse_price() {
            return course_price;
        }

        public void setCourse_price(String course_price) {
            this.course_price = course_price;
        }

        /**
         * Accessor for content, whose field is declared just after this pair of methods.
         */
        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        /**
         * Declared after its accessors. Java allows that, but it sits outside the main field block
         * at the top of DataBean.
         */
        private String content;

        public String getCourse_bounty_fee_ios() {
            return course_bounty_fee_ios;
        }

        public void setCourse_bounty_fee_ios(String course_bounty_fee_ios) {
            this.course_bounty_fee_ios = course_bounty_fee_ios;
        }

        public String getCmtcount() {
            return cmtcount;
        }

        public void setCmtcount(String cmtcount) {
            this.cmtcount = cmtcount;
        }

        public String getTeacheruid() {
            return teacheruid;
        }

        public void setTeacheruid(String teacheruid) {
            this.teacheruid = teacheruid;
        }

        public String getTotal_bounty_fee_ios() {
            return total_bounty_fee_ios;
        }

        public void setTotal_bounty_fee_ios(String total_bounty_fee_ios) {
            this.total_bounty_fee_ios = total_bounty_fee_ios;
        }

        public CustomerServiceBean getCustomer_service() {
            return customer_service;
        }

        public void setCustomer_service(CustomerServiceBean customer_service) {
            this.customer_service = customer_service;
        }

        public String getTotal_bounty_fee() {
            return total_bounty_fee;
        }

        public void setTotal_bounty_fee(String total_bounty_fee) {
            this.total_bounty_fee = total_bounty_fee;
        }

        public String getHits_basic() {
            return hits_basic;
        }

        public void setHits_basic(String hits_basic) {
            this.hits_basic = hits_basic;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getShare_title() {
            return share_title;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public String getGame_start_time() {
            return game_start_time;
        }

        public void setGame_start_time(String game_start_time) {
            this.game_start_time = game_start_time;
        }

        public String getIos_video_price() {
            return ios_video_price;
        }

        public void setIos_video_price(String ios_video_price) {
            this.ios_video_price = ios_video_price;
        }

        public String getGame_end_time() {
            return game_end_time;
        }

        public void setGame_end_time(String game_end_time) {
            this.game_end_time = game_end_time;
        }

        public String getF_catalog() {
            return f_catalog;
        }

        public void setF_catalog(String f_catalog) {
            this.f_catalog = f_catalog;
        }

        public String getTeacher_desc() {
            return teacher_desc;
        }

        public void setTeacher_desc(String teacher_desc) {
            this.teacher_desc = teacher_desc;
        }

        public String getSupportcount() {
            return supportcount;
        }

        public void setSupportcount(String supportcount) {
            this.supportcount = supportcount;
        }

        public String getGameid() {
            return gameid;
        }

        public void setGameid(String gameid) {
            this.gameid = gameid;
        }

        public String getCourse_sale_price() {
            return course_sale_price;
        }

        public void setCourse_sale_price(String course_sale_price) {
            this.course_sale_price = course_sale_price;
        }

        public String getCourse_price_ios() {
            return course_price_ios;
        }

        public void setCourse_price_ios(String course_price_ios) {
            this.course_price_ios = course_price_ios;
        }

        public String getBuy_type() {
            return buy_type;
        }

        public void setBuy_type(String buy_type) {
            this.buy_type = buy_type;
        }

        public String getS_catalog() {
            return s_catalog;
        }

        public void setS_catalog(String s_catalog) {
            this.s_catalog = s_catalog;
        }

        public String getCourse_bounty_fee() {
            return course_bounty_fee;
        }

        public void setCourse_bounty_fee(String course_bounty_fee) {
            this.course_bounty_fee = course_bounty_fee;
        }

        public String getLearn_videoid() {
            return learn_videoid;
        }

        public void setLearn_videoid(String learn_videoid) {
            this.learn_videoid = learn_videoid;
        }

        public String getShare_img() {
            return share_img;
        }

        public void setShare_img(String share_img) {
            this.share_img = share_img;
        }

        public String getS_catalog_id() {
            return s_catalog_id;
        }

        public void setS_catalog_id(String s_catalog_id) {
            this.s_catalog_id = s_catalog_id;
        }

        /**
         * Text flag accessor. No accepted values are checked, so callers compare the string
         * themselves and must allow for null.
         */
        public String getIs_vip() {
            return is_vip;
        }

        public void setIs_vip(String is_vip) {
            this.is_vip = is_vip;
        }

        private String is_vip;

        /**
         * The name is kept exactly as spelled. This course-level string is unrelated to
         * VideoInfoBean.video_length, and neither value is derived from the other.
         */
        public String getVideo_legth() {
            return video_legth;
        }

        public void setVideo_legth(String video_legth) {
            this.video_legth = video_legth;
        }

        /**
         * Declared between accessor pairs instead of in the top field block, as with is_vip and
         * video_price.
         */
        private String video_legth;

        /**
         * Course-level string stored apart from ios_video_price and the per-video price fields;
         * none of them is computed from another.
         */
        public String getVideo_price() {
            return video_price;
        }

        public void setVideo_price(String video_price) {
            this.video_price = video_price;
        }

        private String video_price;


        public LearnVideoBean getLearn_video() {
            return learn_video;
        }

        public void setLearn_video(LearnVideoBean learn_video) {
            this.learn_video = learn_video;
        }

        public String getCourse_recommend_num() {
            return course_recommend_num;
        }

        public void setCourse_recommend_num(String course_recommend_num) {
            this.course_recommend_num = course_recommend_num;
        }

        public String getProductid() {
            return productid;
        }

        public void setProductid(String productid) {
            this.productid = productid;
        }

        public int getBuy_status() {
            return buy_status;
        }

        public void setBuy_status(int buy_status) {
            this.buy_status = buy_status;
        }

        public UserinfoBean getUserinfo() {
            return userinfo;
        }

        public void setUserinfo(UserinfoBean userinfo) {
            this.userinfo = userinfo;
        }

        public int getFav() {
            return fav;
        }

        public void setFav(int fav) {
            this.fav = fav;
        }

        public String getFav_count() {
            return fav_count;
        }

        public void setFav_count(String fav_count) {
            this.fav_count = fav_count;
        }

        /**
         * share_url joins share_title, share_desc and share_img as four independent values. A
         * caller building a share action reads each one and checks it for null separately.
         */
        public String getShare_url() {
            return share_url;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        private String share_url;

        /**
         * Title text stored as given. Nothing ties it to is_vip, so a non-null title does not
         * imply any particular is_vip value.
         */
        public String getVip_buytitle() {
            return vip_buytitle;
        }

        public void setVip_buytitle(String vip_buytitle) {
            this.vip_buytitle = vip_buytitle;
        }

        private String vip_buytitle;

        public int getVideo_count() {
            return video_count;
        }

        public void setVideo_count(int video_count) {
            this.video_count = video_count;
        }

        /**
         * Returns the stored list itself, not a copy, so edits through the returned list change
         * this bean. The result is null if setFav_users was never called.
         */
        public List<FavUsersBean> getFav_users() {
            return fav_users;
        }

        public void setFav_users(List<FavUsersBean> fav_users) {
            this.fav_users = fav_users;
        }

        /**
         * Returns the stored section list directly. It may be null, and callers iterating it must
         * check first.
         */
        public List<SectioinBean> getSectioin() {
            return sectioin;
        }

        /**
         * Keeps the given list reference, so the caller and this bean share one list after the
         * call.
         */
        public void setSectioin(List<SectioinBean> sectioin) {
            this.sectioin = sectioin;
        }

        /**
         * Declares no fields or methods, so all instances carry identical content. It serves only
         * as the type of learn_video.
         */
        public static class LearnVideoBean {
        }

        /**
         * Author profile nested in DataBean. Its fields match FavUsersBean's field for field, plus
         * course_num and follower_num. The two classes share no supertype, so code that handles
         * both needs a separate path for each or must copy fields across by hand.
         */
        public static class UserinfoBean {

            private String uid;
            private String sname;
            private String avatar;
            private String role_type;
            private String ukind;
            private String ukind_verify;
            private String intro;
            /**
             * The location ids (provinceid, city_id, area_id) and the names (province, city,
             * area_name) are separate strings. Setting an id does not update the matching name.
             */
            private String provinceid;
            private String city_id;
            private String area_id;
            /**
             * genderid and gender are independent fields, so either can be set without the other
             * and they may disagree.
             */
            private String genderid;
            /**
             * school_id, school and school_name are three separate strings, and none is filled
             * from another.
             */
            private String school_id;
            private String school;
            private String profession;
            private String professionid;
            private String studio_type;
            private String coachflag;
            private String featureflag;
            /**
             * Primitive int, 0 when never set, so an absent value reads the same as an explicit 0.
             */
            private int is_official_icon;
            private String city;
            private String province;
            private String gender;
            private String area_name;
            private String school_name;
            /**
             * course_num is a String while follower_num below is an int, so the two counters need
             * different handling.
             */
            private String course_num;
            /**
             * Primitive int, 0 by default, limited to the int range like any int field.
             */
            private int follower_num;

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getFeatureflag() {
                return featureflag;
            }

            public void setFeatureflag(String featureflag) {
                this.featureflag = featureflag;
            }


            public String getUkind_verify() {
                return ukind_verify;
            }

            public void setUkind_verify(String ukind_verify) {
                this.ukind_verify = ukind_verify;
            }

            public String getProvinceid() {
                return provinceid;
            }

            public void setProvinceid(String provinceid) {
                this.provinceid = provinceid;
            }


            public String getUkind() {
                return ukind;
            }

            public void setUkind(String ukind) {
                this.ukind = ukind;
            }

            public String getProfessionid() {
                return professionid;
            }

            public void setProfessionid(String professionid) {
                this.professionid = professionid;
            }

            public String getArea_id() {
                return area_id;
            }

            public void setArea_id(String area_id) {
                this.area_id = area_id;
            }

            public String getRole_type() {
                return role_type;
            }

            public void setRole_type(String role_type) {
                this.role_type = role_type;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getSname() {
                return sname;
            }

            public void setSname(String sname) {
                this.sname = sname;
            }

            public String getSchool_id() {
                return school_id;
            }

            public void setSchool_id(String school_id) {
                this.school_id = school_id;
            }

            public String getIntro() {
                return intro;
            }

            public void setIntro(String intro) {
                this.intro = intro;
            }

            public String getSchool() {
                return school;
            }

            public void setSchool(String school) {
                this.school = school;
            }

            public String getCoachflag() {
                return coachflag;
            }

            public void setCoachflag(String coachflag) {
                this.coachflag = coachflag;
            }

            public String getCity_id() {
                return city_id;
            }

            public void setCity_id(String city_id) {
                this.city_id = city_id;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getStudio_type() {
                return studio_type;
            }

            public void setStudio_type(String studio_type) {
                this.studio_type = studio_type;
            }

            public String getGenderid() {
                return genderid;
            }

            public void setGenderid(String genderid) {
                this.genderid = genderid;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getGender() {
                return gender;
            }

            public void setGender(String gender) {
                this.gender = gender;
            }

            public String getProfession() {
                return profession;
            }

            public void setProfession(String profession) {
                this.profession = profession;
            }

            public String getArea_name() {
                return area_name;
            }

            public void setArea_name(String area_name) {
                this.area_name = area_name;
            }

            public String getSchool_name() {
                return school_name;
            }

            public void setSchool_name(String school_name) {
                this.school_name = school_name;
            }

            public int getIs_official_icon() {
                return is_official_icon;
            }

            public void setIs_official_icon(int is_official_icon) {
                this.is_official_icon = is_official_icon;
            }

            public String getCourse_num() {
                return course_num;
            }

            public void setCourse_num(String course_num) {
                this.course_num = course_num;
            }

            public int getFollower_num() {
                return follower_num;
            }

            public void setFollower_num(int follower_num) {
                this.follower_num = follower_num;
            }
        }

        /**
         * Entry type for DataBean.fav_users. It has the same fields as UserinfoBean except
         * course_num and follower_num. Each list entry is an independent object.
         */
        public static class FavUsersBean {

            private String uid;
            private String sname;
            private String avatar;
            private String role_type;
            private String ukind;
            private String ukind_verify;
            private String intro;
            private String provinceid;
            private String city_id;
            private String area_id;
            private String genderid;
            private String school_id;
            private String school;
            private String profession;
            private String professionid;
            private String studio_type;
            private String coachflag;
            private String featureflag;
            /**
             * Primitive int defaulting to 0, matching the same field in UserinfoBean. No shared
             * code reads the two.
             */
            private int is_official_icon;
            private String city;
            private String province;
            private String gender;
            private String area_name;
            private String school_name;

            public String getFeatureflag() {
                return featureflag;
            }

            public void setFeatureflag(String featureflag) {
                this.featureflag = featureflag;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getSchool_id() {
                return school_id;
            }

            public void setSchool_id(String school_id) {
                this.school_id = school_id;
            }

            public String getSname() {
                return sname;
            }

            public void setSname(String sname) {
                this.sname = sname;
            }

            public String getUkind_verify() {
                return ukind_verify;
            }

            public void setUkind_verify(String ukind_verify) {
                this.ukind_verify = ukind_verify;
            }

            public String getIntro() {
                return intro;
            }

            public void setIntro(String intro) {
                this.intro = intro;
            }


            public String getProvinceid() {
                return provinceid;
            }

            public void setProvinceid(String provinceid) {
                this.provinceid = provinceid;
            }

            public String getSchool() {
                return school;
            }

            public void setSchool(String school) {
                this.school = school;
            }

            public String getCity_id() {
                return city_id;
            }

            public void setCity_id(String city_id) {
                this.city_id = city_id;
            }

            public String getProfessionid() {
                return professionid;
            }

            public void setProfessionid(String professionid) {
                this.professionid = professionid;
            }

            public String getUkind() {
                return ukind;
            }

            public void setUkind(String ukind) {
                this.ukind = ukind;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getGenderid() {
                return genderid;
            }

            public void setGenderid(String genderid) {
                this.genderid = genderid;
            }

            public String getStudio_type() {
                return studio_type;
            }

            public void setStudio_type(String studio_type) {
                this.studio_type = studio_type;
            }

            public String getRole_type() {
                return role_type;
            }

            public void setRole_type(String role_type) {
                this.role_type = role_type;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getArea_id() {
                return area_id;
            }

            public void setArea_id(String area_id) {
                this.area_id = area_id;
            }

            public String getCoachflag() {
                return coachflag;
            }

            public void setCoachflag(String coachflag) {
                this.coachflag = coachflag;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getGender() {
                return gender;
            }

            public void setGender(String gender) {
                this.gender = gender;
            }

            public String getProfession() {
                return profession;
            }

            public void setProfession(String profession) {
                this.profession = profession;
            }

            public String getArea_name() {
                return area_name;
            }

            public void setArea_name(String area_name) {
                this.area_name = area_name;
            }

            public String getSchool_name() {
                return school_name;
            }

            public void setSchool_name(String school_name) {
                this.school_name = school_name;
            }

            public int getIs_official_icon() {
                return is_official_icon;
            }

            public void setIs_official_icon(int is_official_icon) {
                this.is_official_icon = is_official_icon;
            }
        }

        /**
         * One section of the course. Its courseid and the courseid of each contained VideosBean
         * are stored per object, so nothing makes them equal DataBean's courseid.
         */
        public static class SectioinBean {

            private String sectionid;
            /**
             * Held as text, so ordering sections by this value requires parsing. The list holding
             * the sections keeps whatever order it was filled in.
             */
            private String section_num;
            private String courseid;
            private String title;
            private String ctime;
            private String status;
            /**
             * Videos of this section. May be null or empty; setVideos keeps the caller's list
             * reference without copying.
             */
            private List<VideosBean> videos;

            public String getSectionid() {
                return sectionid;
            }

            public void setSectionid(String sectionid) {
                this.sectionid = sectionid;
            }

            public String getSection_num() {
                return section_num;
            }

            public void setSection_num(String section_num) {
                this.section_num = section_num;
            }

            public String getCourseid() {
                return courseid;
            }

            public void setCourseid(String courseid) {
                this.courseid = courseid;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCtime() {
                return ctime;
            }

            public void setCtime(String ctime) {
                this.ctime = ctime;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            /**
             * Returns the stored list itself, so changes made through it affect this section. It
             * is null when never set.
             */
            public List<VideosBean> getVideos() {
                return videos;
            }

            public void setVideos(List<VideosBean> videos) {
                this.videos = videos;
            }

            /**
             * One video entry within a section. Its accessors come first and its fields are
             * declared further down. It carries both buy_status and buyStatus as two separate int
             * fields, each with its own getter and setter.
             */
            public static class VideosBean {

                public String getCoursevideoid() {
                    return coursevideoid;
                }

                public void setCoursevideoid(String coursevideoid) {
                    this.coursevideoid = coursevideoid;
                }

                public String getCourseid() {
                    return courseid;
                }

                public void setCourseid(String courseid) {
                    this.courseid = courseid;
                }

                public String getSectionid() {
                    return sectionid;
                }

                public void setSectionid(String sectionid) {
                    this.sectionid = sectionid;
                }

                public String getSection_video_num() {
                    return section_video_num;
                }

                public void setSection_video_num(String section_video_num) {
                    this.section_video_num = section_video_num;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getVideoid() {
                    return videoid;
                }

                public void setVideoid(String videoid) {
                    this.videoid = videoid;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getSale_price() {
                    return sale_price;
                }

                public void setSale_price(String sale_price) {
                    this.sale_price = sale_price;
                }

                public String getCtime() {
                    return ctime;
                }

                public void setCtime(String ctime) {
                    this.ctime = ctime;
                }

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public String getIos_price() {
                    return ios_price;
                }

                public void setIos_price(String ios_price) {
                    this.ios_price = ios_price;
                }

                public String getBounty_fee_ios() {
                    return bounty_fee_ios;
                }

                public void setBounty_fee_ios(String bounty_fee_ios) {
                    this.bounty_fee_ios = bounty_fee_ios;
                }

                public String getBounty_fee() {
                    return bounty_fee;
                }

                public void setBounty_fee(String bounty_fee) {
                    this.bounty_fee = bounty_fee;
                }

                public int getBuy_status() {
                    return buy_status;
                }

                public void setBuy_status(int buy_status) {
                    this.buy_status = buy_status;
                }

                /**
                 * Returns Object because productid is declared as Object here, unlike DataBean's
                 * String productid. A caller has to test the runtime type before casting, or a
                 * wrong cast throws ClassCastException.
                 */
                public Object getProductid() {
                    return productid;
                }

                /**
                 * Accepts any object, including null, with no type check, so whatever type is
                 * stored is returned unchanged.
                 */
                public void setProductid(Object productid) {
                    this.productid = productid;
                }

                public VideoInfoBean getVideo_info() {
                    return video_info;
                }

                public void setVideo_info(VideoInfoBean video_info) {
                    this.video_info = video_info;
                }

                /**
                 * Reads buyStatus, a field separate from buy_status read by getBuy_status above.
                 * Setting one through its setter leaves the other at its old value or 0.
                 */
                public int getBuyStatus() {
                    return buyStatus;
                }

                public void setBuyStatus(int buyStatus) {
                    this.buyStatus = buyStatus;
                }

                /**
                 * Per-video type string, held independently of DataBean.buy_type.
                 */
                public String getBuyType() {
                    return buyType;
                }

                public void setBuyType(String buyType) {
                    this.buyType = buyType;
                }

                /**
                 * Field block for VideosBean, declared after all of its accessors. Java resolves
                 * them the same regardless of position.
                 */
                private String coursevideoid;
                private String courseid;
                private String sectionid;
                private String section_video_num;
                private String title;
                private String videoid;
                /**
                 * price, ios_price and sale_price are separate strings. None is derived from
                 * another or checked to be numeric.
                 */
                private String price;
                private String ios_price;
                /**
                 * Typed Object, unlike the other text fields, so it can hold any value.
                 */
                private Object productid;
                private String sale_price;
                /**
                 * bounty_fee and bounty_fee_ios are per-video values. DataBean's course-level and
                 * total fees are not summed from them.
                 */
                private String bounty_fee;
                private String bounty_fee_ios;
                /**
                 * Nested video details. They stay null until setVideo_info is called, so a chain
                 * through getVideo_info() needs a null check.
                 */
                private VideoInfoBean video_info;
                private String ctime;
                private String status;
                /**
                 * Defaults to 0. It is independent of buy_status two lines down, so code reading
                 * one does not see writes to the other.
                 */
                private int buyStatus;
                private String buyType;
                /**
                 * Second purchase-state int, also defaulting to 0, with its own accessors
                 * getBuy_status and setBuy_status.
                 */
                private int buy_status;


                /**
                 * Media details for one video. Its videoid is a separate copy from
                 * VideosBean.videoid, and nothing checks that the two match.
                 */
                public static class VideoInfoBean {
                    private String videoid;
                    private String video_type;
                    private String coverpic;
                    /**
                     * Length as text. It sits beside the int video_size and is not derived from it
                     * or from DataBean.video_legth.
                     */
                    private String video_length;
                    /**
                     * m3u8url and sourceurl are independent strings, stored without any format
                     * check.
                     */
                    private String m3u8url;
                    private String maintype;
                    private String desc;
                    private String sourceurl;
                    private String ctime;
                    private String status;
                    private String runid;
                    private String subtype;
                    /**
                     * Primitive int defaulting to 0. It can hold at most 2147483647, so any value
                     * must fit the int range to be stored here.
                     */
                    private int video_size;
                    private String filename;

                    public String getRunid() {
                        return runid;
                    }

                    public void setRunid(String runid) {
                        this.runid = runid;
                    }

                    public String getStatus() {
                        return status;
                    }

                    public void setStatus(String status) {
                        this.status = status;
                    }

                    public String getCtime() {
                        return ctime;
                    }

                    public void setCtime(String ctime) {
                        this.ctime = ctime;
                    }


                    public String getSourceurl() {
                        return sourceurl;
                    }

                    public void setSourceurl(String sourceurl) {
                        this.sourceurl = sourceurl;
                    }

                    public String getDesc() {
                        return desc;
                    }

                    public void setDesc(String desc) {
                        this.desc = desc;
                    }

                    public String getVideoid() {
                        return videoid;
                    }

                    public void setVideoid(String videoid) {
                        this.videoid = videoid;
                    }

                    public String getVideo_type() {
                        return video_type;
                    }

                    public void setVideo_type(String video_type) {
                        this.video_type = video_type;
                    }

                    public String getCoverpic() {
                        return coverpic;
                    }

                    public void setCoverpic(String coverpic) {
                        this.coverpic = coverpic;
                    }

                    public String getVideo_length() {
                        return video_length;
                    }

                    public void setVideo_length(String video_length) {
                        this.video_length = video_length;
                    }

                    public String getM3u8url() {
                        return m3u8url;
                    }

                    public void setM3u8url(String m3u8url) {
                        this.m3u8url = m3u8url;
                    }

                    public String getMaintype() {
                        return maintype;
                    }

                    public void setMaintype(String maintype) {
                        this.maintype = maintype;
                    }

                    public String getSubtype() {
                        return subtype;
                    }

                    public void setSubtype(String subtype) {
                        this.subtype = subtype;
                    }

                    /**
                     * Returns the stored int directly, which is 0 when setVideo_size was never
                     * called.
                     */
                    public int getVideo_size() {
                        return video_size;
                    }

                    public void setVideo_size(int video_size) {
                        this.video_size = video_size;
                    }

                    public String getFilename() {
                        return filename;
                    }

                    public void setFilename(String filename) {
                        this.filename = filename;
                    }
                }
            }
        }

        /**
         * Declares no fields or methods. It is only the type of DataBean.customer_service, so an
         * instance carries nothing beyond its presence.
         */
        public static class CustomerServiceBean {
        }
    }

}
