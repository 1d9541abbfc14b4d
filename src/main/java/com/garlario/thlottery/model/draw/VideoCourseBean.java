/*
 * Holds a group of course entries as plain mutable data objects. The outer bean carries
 * group-level strings and two lists, and CourseListBean carries each entry's details along with
 * nested UserinfoBeanX, FavUsersBean, LearnVideoBean and CustomerServiceBeanX objects. Data goes
 * in only through setters and comes out only through getters; no method computes, validates,
 * parses or copies anything, and none reads another field. Reference fields start as null and int
 * fields as 0 until set, so a reader must treat every value as possibly absent. The nested classes
 * are static, so each can be built and filled on its own and then attached through its parent's
 * setter, with no required call order.
 */
package com.garlario.thlottery.model.draw;

import java.util.List;

/**
 * Top-level holder: besides the two lists, its seven String fields are stored exactly as given,
 * empty strings included, and nothing checks them against the entries in course_list.
 */
public class VideoCourseBean {

    /**
     * Entries for this group; null until setCourse_list is called, and an empty list is kept as
     * is, so code iterating it must check for null first.
     */
    private List<CourseListBean> course_list;

    /**
     * Kept apart from course_list: nothing here ties its size, order or values to the courseid of
     * each CourseListBean, so the two can disagree after independent setter calls.
     */
    private List<String> courseids;

    /**
     * These group-level Strings have same-named counterparts in CourseListBean (ctime, f_catalog,
     * f_catalog_id, s_catalog, s_catalog_id); they are separate fields, and setting one here
     * leaves every entry's copy untouched.
     */
    private String ctime;
    private String f_catalog;
    private String f_catalog_id;
    /**
     * A single String with no link to the courseids list or to any entry; nothing here reads it.
     */
    private String recommendid;
    private String s_catalog;
    private String s_catalog_id;
    /**
     * String-typed like its neighbours; a caller that needs it as a number must parse it and
     * handle null or non-numeric text, since nothing here converts it.
     */
    private String sort_id;
    /**
     * Each accessor pair in this class returns or stores its field directly, with no defaulting,
     * trimming or copying, so a getter called before its setter returns null.
     */
    public String getRecommendid() {
        return recommendid;
    }

    public void setRecommendid(String recommendid) {
        this.recommendid = recommendid;
    }

    public String getF_catalog_id() {
        return f_catalog_id;
    }

    public void setF_catalog_id(String f_catalog_id) {
        this.f_catalog_id = f_catalog_id;
    }

    public String getS_catalog_id() {
        return s_catalog_id;
    }

    public void setS_catalog_id(String s_catalog_id) {
        this.s_catalog_id = s_catalog_id;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getSort_id() {
        return sort_id;
    }

    public void setSort_id(String sort_id) {
        this.sort_id = sort_id;
    }

    public String getF_catalog() {
        return f_catalog;
    }

    public void setF_catalog(String f_catalog) {
        this.f_catalog = f_catalog;
    }

    public String getS_catalog() {
        return s_catalog;
    }

    public void setS_catalog(String s_catalog) {
        this.s_catalog = s_catalog;
    }

    /**
     * Returns the stored list itself, not a copy: adding to or clearing the result changes this
     * bean's state for every other holder of the same reference.
     */
    public List<String> getCourseids() {
        return courseids;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here; passing null clears the field.
     */
    public void setCourseids(List<String> courseids) {
        this.courseids = courseids;
    }

    /**
     * Same live-reference rule as getCourseids: edits to the returned list or to its
     * CourseListBean elements are edits to this bean's data.
     */
    public List<CourseListBean> getCourse_list() {
        return course_list;
    }

    /**
     * Replaces the whole list at once; there is no method here to add a single entry, so callers
     * build the list first and then pass it in.
     */
    public void setCourse_list(List<CourseListBean> course_list) {
        this.course_list = course_list;
    }

    /**
     * Static nested, so it can be created without a VideoCourseBean instance; one object per
     * entry, filled field by field through its setters and then placed in the list given to
     * setCourse_list.
     */
    public static class CourseListBean {

        /**
         * Most per-entry values are typed String, course_price, hits and is_free included, so this
         * class never converts them; any arithmetic or flag test on them must parse the text and
         * cope with null.
         */
        private String courseid;
        private String hits;
        private String username;
        private String share_desc;
        private String ctime;
        private String thumb_url;
        private String f_catalog_id;
        private String title;
        private String is_free;
        private String course_price;
        private String content;
        private String course_bounty_fee_ios;
        private String cmtcount;
        private String teacheruid;
        private String total_bounty_fee_ios;
        /**
         * Its declared type CustomerServiceBeanX has no fields, so through that type the value
         * only tells a caller whether an object is present or null.
         */
        private CustomerServiceBeanX customer_service;
        private String total_bounty_fee;
        private String hits_basic;
        private String status;
        private String share_title;
        private String game_start_time;
        private String ios_video_price;
        private String game_end_time;
        private String f_catalog;
        private String teacher_desc;
        private String supportcount;
        private String gameid;
        private String course_sale_price;
        private String course_price_ios;
        private String buy_type;
        private String s_catalog;
        private String course_bounty_fee;
        private String learn_videoid;
        private String share_img;
        private String s_catalog_id;
        private String is_vip;
        private String video_legth;
        private String video_price;
        /**
         * Same as customer_service: LearnVideoBean declares no fields, and learn_videoid above is
         * a separate String that nothing here keeps in step with this object.
         */
        private LearnVideoBean learn_video;
        private String course_recommend_num;
        private String productid;
        /**
         * One of the two int fields in CourseListBean, with fav; unlike the Strings around it, it
         * reads 0 rather than null before setBuy_status is called, so a stored 0 cannot be told
         * apart from an unset value.
         */
        private int buy_status;
        /**
         * Holds one UserinfoBeanX, whose fields match FavUsersBean plus course_num and
         * follower_num; the two classes are unrelated types, so an object of one cannot be stored
         * where the other is declared.
         */
        private UserinfoBeanX userinfo;
        /**
         * Example: on a fresh CourseListBean, getFav() returns 0 while getFav_count() returns
         * null, because fav is an int and fav_count a String; nothing updates fav_count when
         * setFav is called.
         */
        private int fav;
        private String fav_count;
        private String share_url;
        private String vip_buytitle;

        /**
         * FavUsersBean records, stored and returned by reference like the outer lists; nothing
         * ties the list's size to fav_count or fav.
         */
        private List<FavUsersBean> fav_users;

        public String getCourseid() {
            return courseid;
        }

        /**
         * Setting courseid here does not update the outer courseids list, and setting that list
         * does not touch this field.
         */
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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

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

        public CustomerServiceBeanX getCustomer_service() {
            return customer_service;
        }

        public void setCustomer_service(CustomerServiceBeanX customer_service) {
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

        public String getIs_vip() {
            return is_vip;
        }

        public void setIs_vip(String is_vip) {
            this.is_vip = is_vip;
        }

        public String getVideo_legth() {
            return video_legth;
        }

        public void setVideo_legth(String video_legth) {
            this.video_legth = video_legth;
        }

        public String getVideo_price() {
            return video_price;
        }

        public void setVideo_price(String video_price) {
            this.video_price = video_price;
        }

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

        /**
         * Returns the raw int as stored; no constants or checks for particular values are defined
         * in this class, so meaning any given number must come from the caller.
         */
        public int getBuy_status() {
            return buy_status;
        }

        public void setBuy_status(int buy_status) {
            this.buy_status = buy_status;
        }

        public UserinfoBeanX getUserinfo() {
            return userinfo;
        }

        /**
         * Stores the reference, not a copy: a UserinfoBeanX edited after this call is edited
         * inside this entry too.
         */
        public void setUserinfo(UserinfoBeanX userinfo) {
            this.userinfo = userinfo;
        }

        public int getFav() {
            return fav;
        }

        /**
         * Accepts any int, negative values included, with no range check.
         */
        public void setFav(int fav) {
            this.fav = fav;
        }

        public String getFav_count() {
            return fav_count;
        }

        public void setFav_count(String fav_count) {
            this.fav_count = fav_count;
        }

        public String getShare_url() {
            return share_url;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public String getVip_buytitle() {
            return vip_buytitle;
        }

        public void setVip_buytitle(String vip_buytitle) {
            this.vip_buytitle = vip_buytitle;
        }

        public List<FavUsersBean> getFav_users() {
            return fav_users;
        }

        /**
         * Stores the given list reference; its FavUsersBean elements are not copied either, so
         * later edits made through any other reference are visible here.
         */
        public void setFav_users(List<FavUsersBean> fav_users) {
            this.fav_users = fav_users;
        }

        /**
         * Flat record of String fields plus two ints, is_official_icon and follower_num; being a
         * static nested class of CourseListBean, code outside names it
         * VideoCourseBean.CourseListBean.UserinfoBeanX.
         */
        public static class UserinfoBeanX {
            private String area_id;
            private String area_name;

            private String avatar;
            private String city;
            private String city_id;
            private String coachflag;
            /**
             * Typed String while follower_num below is int, so when unset this reads null and that
             * reads 0.
             */
            private String course_num;
            private  String featureflag;
            private int follower_num;
            private String gender;
            private String genderid;
            private String intro;
            /**
             * An int, so it reads 0 when never set, the same rule as is_official_icon in
             * FavUsersBean.
             */
            private int is_official_icon;
            private String profession;
            private String professionid;
            private String province;
            private String provinceid;
            private String role_type;
            private String school;
            private String school_id;
            private String school_name;
            private String sname;
            private String studio_type;
            private String uid;
            private String ukind;
            private String ukind_verify;

            /**
             * The accessor pairs below cover all 26 declared fields one-to-one, in a different
             * order from the declarations; none derives a value from another, so for example
             * getCity does not consult city_id.
             */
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

            /**
             * Returns 0 both when set to 0 and when never set, so callers cannot tell these two
             * cases apart.
             */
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

            /**
             * Plain int with no lower bound or overflow guard; any int value, negative included,
             * is stored and returned unchanged.
             */
            public int getFollower_num() {
                return follower_num;
            }

            public void setFollower_num(int follower_num) {
                this.follower_num = follower_num;
            }
        }

        /**
         * Declares no fields or methods, so an instance carries no data; equals is not overridden,
         * so two instances compare equal only when they are the same object, as Object.equals
         * does.
         */
        public static class LearnVideoBean {}

        /**
         * Empty like LearnVideoBean: an instance holds no values, and CourseListBean only stores
         * and returns the reference.
         */
        public static class CustomerServiceBeanX {}

        /**
         * Same field set as UserinfoBeanX minus course_num and follower_num, but with no shared
         * supertype; code converting between the two must copy the 24 common fields one by one.
         */
        public static class FavUsersBean {
            private String area_id;
            private String area_name;
            private String avatar;
            private String city;
            private String city_id;
            private String coachflag;
            private String featureflag;
            private String gender;
            private String genderid;
            private String intro;
            /**
             * The only int field in this class; every other field reads null until it is set.
             */
            private int is_official_icon;
            private String profession;
            private String professionid;
            private String province;
            private String provinceid;
            private String role_type;
            private String school;
            private String school_id;
            private String school_name;
            private String sname;
            private String studio_type;
            private String uid;
            private String ukind;
            private String ukind_verify;

            /**
             * Each accessor pair touches only its own field; the listing order differs from the
             * declaration order, but all 24 fields have a getter and a setter.
             */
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

            /**
             * Stores any int without a range check; since 0 is also what an unset field reads,
             * setting 0 leaves this field indistinguishable from a fresh object's.
             */
            public void setIs_official_icon(int is_official_icon) {
                this.is_official_icon = is_official_icon;
            }
        }
    }
}
