/*
 * Holds a tree of plain, mutable data objects. The root has an int errno and one DataBean, and the
 * DataBean holds three lists: course entries, live entries and untyped recommend items. Course and
 * live entries nest further holders for user records, customer-service records, video details and
 * lists of user records. Each is a separate class even where two classes have the same fields.
 * Every method is a getter or setter for one field, with no validation, copying or computation, so
 * a getter returns exactly the reference or primitive last stored. No call order is required: any
 * field may be read first, which gives null for references and 0 for ints.
 */
package com.garlario.thlottery.model.draw;

import java.util.List;

/**
 * Root of the tree, with two fields that are set and read independently. Storing an errno never
 * touches data, and storing data never touches errno, so a reader has to null-check data whatever
 * errno holds. Like every class here it declares no constructor, so Java supplies a public
 * no-argument one. It overrides neither equals nor hashCode, so two instances with the same
 * contents compare unequal.
 */
public class VideoDetailListModel {

    /**
     * A primitive int, so a fresh instance reads 0 before setErrno is ever called, and callers
     * cannot tell an unset value from an explicit 0.
     */
    private int errno;
    /**
     * Starts as null, so on a new instance getData().getCourse_list() throws NullPointerException
     * at the getData() result before the list is reached.
     */
    private DataBean data;

    public int getErrno() {
        return errno;
    }

    public void setErrno(int errno) {
        this.errno = errno;
    }

    /**
     * Hands back the stored DataBean itself, not a copy, so changes made through the returned
     * object show up for every other holder of this model.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Stores the argument as given, null included, and replaces the earlier DataBean wholesale;
     * nothing from the old object, such as its lists, is merged into the new one.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be built as new VideoDetailListModel.DataBean() without an outer
     * instance and keeps no hidden reference to one. Its three lists are unrelated to each other:
     * none is filled from another, and each may independently be null, empty or populated.
     */
    public static class DataBean {
        /**
         * The wildcard element type means reads yield only Object and, through this reference,
         * nothing but null can be added. Every use of an element needs an instanceof check and a
         * cast first.
         */
        private List<?> course_recommend;
        /**
         * Elements are CourseListBean entries, and the list may hold the same entry object twice.
         * Because equals is not overridden, two entries with identical fields are still distinct
         * to contains or indexOf.
         */
        private List<CourseListBean> course_list;
        private List<LiveListBean> live_list;

        /**
         * Returns the list object itself; because of its wildcard type, get(0) gives back an
         * Object even when the list actually holds strings.
         */
        public List<?> getCourse_recommend() {
            return course_recommend;
        }

        /**
         * Any List fits List<?>, for example a List<String> or a List<Integer>, so the element
         * type the setter received cannot be recovered from the declared type later.
         */
        public void setCourse_recommend(List<?> course_recommend) {
            this.course_recommend = course_recommend;
        }

        /**
         * Returns the stored list, not a copy, so add or remove through the result changes this
         * DataBean's contents directly. A null result means the list was never set or was set to
         * null, which is distinct from an empty list and must be checked before iterating.
         */
        public List<CourseListBean> getCourse_list() {
            return course_list;
        }

        /**
         * Keeps the caller's list reference, so later edits the caller makes to that same list are
         * visible here too.
         */
        public void setCourse_list(List<CourseListBean> course_list) {
            this.course_list = course_list;
        }

        /**
         * Shares the same way as getCourse_list: the returned list is the field's own object and
         * may be null.
         */
        public List<LiveListBean> getLive_list() {
            return live_list;
        }

        /**
         * Stores the reference as passed, so handing the same list to two DataBean instances makes
         * them share one set of LiveListBean entries.
         */
        public void setLive_list(List<LiveListBean> live_list) {
            this.live_list = live_list;
        }

        /**
         * One course entry. Nearly every field is a String, including names that suggest counts,
         * prices and times, so arithmetic or numeric ordering needs parsing by the caller;
         * Integer.parseInt on a null or non-digit value throws NumberFormatException. Only
         * buy_status and fav are ints, so only those two default to 0 instead of null. Nested
         * objects are userinfo, learn_video, customer_service and the fav_users list.
         */
        public static class CourseListBean {

            /**
             * Text identifier for this entry. Nothing here enforces uniqueness across course_list,
             * so two entries may carry the same courseid.
             */
            private String courseid;
            /**
             * Held as text, so comparing two values as strings is lexicographic and "9" sorts
             * after "10". Parse both before ordering entries by this field or by hits_basic.
             */
            private String hits;
            private String username;
            private String share_desc;
            private String ctime;
            private String thumb_url;
            private String f_catalog_id;
            private String title;
            private String is_free;
            /**
             * First of several price and fee strings: course_price, course_price_ios,
             * course_sale_price, video_price, ios_video_price and the four bounty fee fields. No
             * setter updates any of the others, so they can disagree. Parsing decimal text with
             * new BigDecimal keeps it exact, while Double.parseDouble("0.1") yields a binary
             * approximation.
             */
            private String course_price;
            private String content;
            private String course_bounty_fee_ios;
            private String course_recommend_num;
            private String gameid;
            /**
             * Start and end times are independent strings. Nothing checks that game_start_time
             * precedes game_end_time, and comparing them as text matches time order only when both
             * use one fixed-width format.
             */
            private String game_end_time;
            private String game_start_time;
            private String course_sale_price;
            private String total_bounty_fee;
            private String total_bounty_fee_ios;
            private String course_price_ios;
            private String productid;
            private String status;
            private String supportcount;
            private String hits_basic;
            private String cmtcount;
            private String teacher_desc;
            private String teacheruid;
            private String is_vip;
            private String share_url;
            private String share_title;
            /**
             * Nested user record, null until set, so getUserinfo().getUid() needs a null check
             * first. Its type has two fields that FavUsersBean lacks: course_num and follower_num.
             */
            private UserinfoBean userinfo;
            /**
             * Primitive int, so an entry never given a value reads 0, the same as one explicitly
             * set to 0.
             */
            private int buy_status;
            private String buy_type;
            /**
             * fav is an int while fav_count beside it is a String. Neither is derived from the
             * other or from the size of fav_users, so each has to be set on its own.
             */
            private int fav;
            private String fav_count;
            /**
             * LearnVideoBean declares no fields, so this reference can only tell null from
             * non-null. The String learn_videoid is stored separately and is not linked to it.
             */
            private LearnVideoBean learn_video;
            private String course_bounty_fee;
            private String learn_videoid;
            private String video_price;
            private String video_legth;
            private String ios_video_price;
            private String s_catalog_id;
            private String f_catalog;
            private String s_catalog;
            private String vip_buytitle;
            private String share_img;
            /**
             * Typed as the fieldless CustomerServiceBean, not the four-field CustomerServiceBeanX
             * used by live entries. The two types are unrelated, so a live entry's value cannot be
             * assigned here.
             */
            private CustomerServiceBean customer_service;
            /**
             * List of FavUsersBean records; its size is not tied to fav_count, and the list may be
             * null.
             */
            private List<FavUsersBean> fav_users;

            /**
             * Every accessor in this class is a plain field read or write with no trimming, null
             * check or format check. Whatever value a setter gets, blank or null included, is
             * exactly what the matching getter returns.
             */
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

            public String getCourse_recommend_num() {
                return course_recommend_num;
            }

            public void setCourse_recommend_num(String course_recommend_num) {
                this.course_recommend_num = course_recommend_num;
            }

            public String getGameid() {
                return gameid;
            }

            public void setGameid(String gameid) {
                this.gameid = gameid;
            }

            public String getGame_end_time() {
                return game_end_time;
            }

            public void setGame_end_time(String game_end_time) {
                this.game_end_time = game_end_time;
            }

            public String getGame_start_time() {
                return game_start_time;
            }

            public void setGame_start_time(String game_start_time) {
                this.game_start_time = game_start_time;
            }

            public String getCourse_sale_price() {
                return course_sale_price;
            }

            public void setCourse_sale_price(String course_sale_price) {
                this.course_sale_price = course_sale_price;
            }

            public String getTotal_bounty_fee() {
                return total_bounty_fee;
            }

            public void setTotal_bounty_fee(String total_bounty_fee) {
                this.total_bounty_fee = total_bounty_fee;
            }

            public String getTotal_bounty_fee_ios() {
                return total_bounty_fee_ios;
            }

            public void setTotal_bounty_fee_ios(String total_bounty_fee_ios) {
                this.total_bounty_fee_ios = total_bounty_fee_ios;
            }

            public String getCourse_price_ios() {
                return course_price_ios;
            }

            public void setCourse_price_ios(String course_price_ios) {
                this.course_price_ios = course_price_ios;
            }

            public String getProductid() {
                return productid;
            }

            public void setProductid(String productid) {
                this.productid = productid;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getSupportcount() {
                return supportcount;
            }

            public void setSupportcount(String supportcount) {
                this.supportcount = supportcount;
            }

            public String getHits_basic() {
                return hits_basic;
            }

            public void setHits_basic(String hits_basic) {
                this.hits_basic = hits_basic;
            }

            public String getCmtcount() {
                return cmtcount;
            }

            public void setCmtcount(String cmtcount) {
                this.cmtcount = cmtcount;
            }

            public String getTeacher_desc() {
                return teacher_desc;
            }

            public void setTeacher_desc(String teacher_desc) {
                this.teacher_desc = teacher_desc;
            }

            public String getTeacheruid() {
                return teacheruid;
            }

            public void setTeacheruid(String teacheruid) {
                this.teacheruid = teacheruid;
            }

            public String getIs_vip() {
                return is_vip;
            }

            public void setIs_vip(String is_vip) {
                this.is_vip = is_vip;
            }

            public String getShare_url() {
                return share_url;
            }

            public void setShare_url(String share_url) {
                this.share_url = share_url;
            }

            public String getShare_title() {
                return share_title;
            }

            public void setShare_title(String share_title) {
                this.share_title = share_title;
            }

            /**
             * Returns the nested object itself, so setting a field on it changes this entry's user
             * record in place.
             */
            public UserinfoBean getUserinfo() {
                return userinfo;
            }

            /**
             * Replaces the whole nested record; passing null clears it, and later getUserinfo
             * calls then return null.
             */
            public void setUserinfo(UserinfoBean userinfo) {
                this.userinfo = userinfo;
            }

            /**
             * Returns 0 when never set, since the field is a primitive int.
             */
            public int getBuy_status() {
                return buy_status;
            }

            public void setBuy_status(int buy_status) {
                this.buy_status = buy_status;
            }

            public String getBuy_type() {
                return buy_type;
            }

            public void setBuy_type(String buy_type) {
                this.buy_type = buy_type;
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
             * Returns the fieldless holder or null; it carries no values to read.
             */
            public LearnVideoBean getLearn_video() {
                return learn_video;
            }

            public void setLearn_video(LearnVideoBean learn_video) {
                this.learn_video = learn_video;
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

            public String getVideo_price() {
                return video_price;
            }

            public void setVideo_price(String video_price) {
                this.video_price = video_price;
            }

            public String getVideo_legth() {
                return video_legth;
            }

            public void setVideo_legth(String video_legth) {
                this.video_legth = video_legth;
            }

            public String getIos_video_price() {
                return ios_video_price;
            }

            public void setIos_video_price(String ios_video_price) {
                this.ios_video_price = ios_video_price;
            }

            public String getS_catalog_id() {
                return s_catalog_id;
            }

            public void setS_catalog_id(String s_catalog_id) {
                this.s_catalog_id = s_catalog_id;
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

            public String getVip_buytitle() {
                return vip_buytitle;
            }

            public void setVip_buytitle(String vip_buytitle) {
                this.vip_buytitle = vip_buytitle;
            }

            public String getShare_img() {
                return share_img;
            }

            public void setShare_img(String share_img) {
                this.share_img = share_img;
            }

            /**
             * Returns the fieldless CustomerServiceBean or null; it has no getters of its own.
             */
            public CustomerServiceBean getCustomer_service() {
                return customer_service;
            }

            public void setCustomer_service(CustomerServiceBean customer_service) {
                this.customer_service = customer_service;
            }

            /**
             * Returns the list object itself, so a caller that sorts or filters it in place also
             * reorders this entry's list.
             */
            public List<FavUsersBean> getFav_users() {
                return fav_users;
            }

            /**
             * Keeps the passed list reference and leaves fav_count unchanged.
             */
            public void setFav_users(List<FavUsersBean> fav_users) {
                this.fav_users = fav_users;
            }

            /**
             * User record for a course entry, with 26 fields: the 24 names shared with
             * FavUsersBean, UserinfoBeanX and ScanusersBean, plus course_num and follower_num. The
             * four classes have no common supertype other than Object. A method taking
             * UserinfoBean accepts none of the others, and converting between them means copying
             * field by field.
             */
            public static class UserinfoBean {

                /**
                 * Text identifier held as a String, so a numeric-looking value needs parsing
                 * before any numeric comparison.
                 */
                private String uid;
                private String avatar;
                private String sname;
                private String school_id;
                private String school;
                private String profession;
                private String professionid;
                private String coachflag;
                private String ukind;
                private String ukind_verify;
                private String studio_type;
                private String genderid;
                private String provinceid;
                private String intro;
                private String featureflag;
                private String school_name;
                private String area_id;
                private String role_type;
                private String gender;
                private String area_name;
                /**
                 * The only int among the 24 shared fields; it reads 0 when never set.
                 */
                private int is_official_icon;
                private String province;
                private String city;
                private String city_id;
                /**
                 * course_num is text while follower_num below is an int, so one needs parsing and
                 * the other is already numeric.
                 */
                private String course_num;
                /**
                 * An int tops out at 2147483647, so a caller holding a larger long must narrow it;
                 * a plain (int) cast of 2147483648L gives -2147483648.
                 */
                private int follower_num;

                /**
                 * Like the rest of this class, a direct field read with no fallback for null.
                 */
                public String getUid() {
                    return uid;
                }

                public void setUid(String uid) {
                    this.uid = uid;
                }

                public String getAvatar() {
                    return avatar;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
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

                public String getSchool() {
                    return school;
                }

                public void setSchool(String school) {
                    this.school = school;
                }

                public String getProfession() {
                    return profession;
                }

                public void setProfession(String profession) {
                    this.profession = profession;
                }

                public String getProfessionid() {
                    return professionid;
                }

                public void setProfessionid(String professionid) {
                    this.professionid = professionid;
                }

                public String getCoachflag() {
                    return coachflag;
                }

                public void setCoachflag(String coachflag) {
                    this.coachflag = coachflag;
                }

                public String getUkind() {
                    return ukind;
                }

                public void setUkind(String ukind) {
                    this.ukind = ukind;
                }

                public String getUkind_verify() {
                    return ukind_verify;
                }

                public void setUkind_verify(String ukind_verify) {
                    this.ukind_verify = ukind_verify;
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

                public String getProvinceid() {
                    return provinceid;
                }

                public void setProvinceid(String provinceid) {
                    this.provinceid = provinceid;
                }

                public String getIntro() {
                    return intro;
                }

                public void setIntro(String intro) {
                    this.intro = intro;
                }

                public String getFeatureflag() {
                    return featureflag;
                }

                public void setFeatureflag(String featureflag) {
                    this.featureflag = featureflag;
                }

                public String getSchool_name() {
                    return school_name;
                }

                public void setSchool_name(String school_name) {
                    this.school_name = school_name;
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

                public String getGender() {
                    return gender;
                }

                public void setGender(String gender) {
                    this.gender = gender;
                }

                public String getArea_name() {
                    return area_name;
                }

                public void setArea_name(String area_name) {
                    this.area_name = area_name;
                }

                public int getIs_official_icon() {
                    return is_official_icon;
                }

                public void setIs_official_icon(int is_official_icon) {
                    this.is_official_icon = is_official_icon;
                }

                public String getProvince() {
                    return province;
                }

                public void setProvince(String province) {
                    this.province = province;
                }

                public String getCity() {
                    return city;
                }

                public void setCity(String city) {
                    this.city = city;
                }

                public String getCity_id() {
                    return city_id;
                }

                public void setCity_id(String city_id) {
                    this.city_id = city_id;
                }

                public String getCourse_num() {
                    return course_num;
                }

                public void setCourse_num(String course_num) {
                    this.course_num = course_num;
                }

                /**
                 * Returns 0 when never set.
                 */
                public int getFollower_num() {
                    return follower_num;
                }

                public void setFollower_num(int follower_num) {
                    this.follower_num = follower_num;
                }
            }

            /**
             * Declares no fields or methods, so an instance holds no state. It uses Object's
             * identity equals, so two instances are never equal to each other.
             */
            public static class LearnVideoBean {
            }

            /**
             * Also fieldless; it shares nothing with CustomerServiceBeanX beyond both extending
             * Object.
             */
            public static class CustomerServiceBean {
            }

            /**
             * Element type of fav_users, with the 24 shared user fields but without course_num and
             * follower_num. equals and hashCode are Object's, so a HashSet of these keeps two
             * records with the same uid as separate elements.
             */
            public static class FavUsersBean {

                /**
                 * Text identifier stored exactly as set; no uniqueness is enforced within
                 * fav_users.
                 */
                private String uid;
                private String avatar;
                private String sname;
                private String school_id;
                private String school;
                private String profession;
                private String professionid;
                private String coachflag;
                private String ukind;
                private String ukind_verify;
                private String studio_type;
                private String genderid;
                private String provinceid;
                private String city_id;
                private String intro;
                private String province;
                private String city;
                private String school_name;
                private String area_id;
                private String role_type;
                private String gender;
                private String area_name;
                private String featureflag;
                /**
                 * Primitive int that defaults to 0, like every int field in this tree.
                 */
                private int is_official_icon;

                /**
                 * Direct read; returns null when setUid was never called.
                 */
                public String getUid() {
                    return uid;
                }

                public void setUid(String uid) {
                    this.uid = uid;
                }

                public String getAvatar() {
                    return avatar;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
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

                public String getSchool() {
                    return school;
                }

                public void setSchool(String school) {
                    this.school = school;
                }

                public String getProfession() {
                    return profession;
                }

                public void setProfession(String profession) {
                    this.profession = profession;
                }

                public String getProfessionid() {
                    return professionid;
                }

                public void setProfessionid(String professionid) {
                    this.professionid = professionid;
                }

                public String getCoachflag() {
                    return coachflag;
                }

                public void setCoachflag(String coachflag) {
                    this.coachflag = coachflag;
                }

                public String getUkind() {
                    return ukind;
                }

                public void setUkind(String ukind) {
                    this.ukind = ukind;
                }

                public String getUkind_verify() {
                    return ukind_verify;
                }

                public void setUkind_verify(String ukind_verify) {
                    this.ukind_verify = ukind_verify;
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

                public String getProvinceid() {
                    return provinceid;
                }

                public void setProvinceid(String provinceid) {
                    this.provinceid = provinceid;
                }

                public String getCity_id() {
                    return city_id;
                }

                public void setCity_id(String city_id) {
                    this.city_id = city_id;
                }

                public String getIntro() {
                    return intro;
                }

                public void setIntro(String intro) {
                    this.intro = intro;
                }

                public String getProvince() {
                    return province;
                }

                public void setProvince(String province) {
                    this.province = province;
                }

                public String getCity() {
                    return city;
                }

                public void setCity(String city) {
                    this.city = city;
                }

                public String getSchool_name() {
                    return school_name;
                }

                public void setSchool_name(String school_name) {
                    this.school_name = school_name;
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

                public String getGender() {
                    return gender;
                }

                public void setGender(String gender) {
                    this.gender = gender;
                }

                public String getArea_name() {
                    return area_name;
                }

                public void setArea_name(String area_name) {
                    this.area_name = area_name;
                }

                public String getFeatureflag() {
                    return featureflag;
                }

                public void setFeatureflag(String featureflag) {
                    this.featureflag = featureflag;
                }

                /**
                 * Returns 0 when never set.
                 */
                public int getIs_official_icon() {
                    return is_official_icon;
                }

                public void setIs_official_icon(int is_official_icon) {
                    this.is_official_icon = is_official_icon;
                }
            }
        }

        /**
         * One live entry, with four ints (live_status, follow_type, buy_status, fav) and two
         * Object fields for the product ids. The rest are Strings plus a nested UserinfoBeanX,
         * CustomerServiceBeanX, VideoinfoBean and two lists. It shares field names such as hits,
         * status and share_title with CourseListBean but no supertype, so code handling both needs
         * separate paths.
         */
        public static class LiveListBean {

            private String liveid;
            private String hits;
            private String username;
            private String share_desc;
            private String ctime;
            private String f_catalog_id;
            /**
             * start_time and end_time are independent strings. No check orders them, and text
             * comparison follows time order only for one fixed-width format.
             */
            private String start_time;
            private String status;
            private String hits_basic;
            private String cmtcount;
            private String teacher_desc;
            private String playtype;
            private String teacheruid;
            private String share_title;
            private String share_img;
            /**
             * The two recording price strings and the two live price strings (live_price,
             * live_ios_price) are set independently and are never kept consistent with each other.
             */
            private String recording_ios_price;
            private UserinfoBeanX userinfo;
            private String recording_price;
            private String end_time;
            /**
             * The URL-named strings here are separate fields: live_display_url, rtmp_url,
             * live_push_url, live_url, live_sign_url and the two thumb URLs. None is built from
             * another, so each must be set on its own.
             */
            private String live_display_url;
            private CustomerServiceBeanX customer_service;
            private String live_sign_status;
            private String live_thumb_url;
            private String live_sign_count;
            private String live_price;
            private String supportcount;
            /**
             * Primitive int, so a new entry reads 0 until setLive_status runs. The String status
             * field above is separate and is not derived from it.
             */
            private int live_status;
            private String live_ios_price;
            private String live_sign_url;
            private String s_catalog_id;
            private String rtmp_url;
            private String recording_thumb_url;
            /**
             * Primitive int with default 0, like buy_status and fav further down.
             */
            private int follow_type;
            private String adminuid;
            private String live_content;
            private String live_title;
            private String live_push_url;
            private String advid;
            private String live_url;
            private int buy_status;
            private int fav;
            /**
             * Declared as Object, so any value fits, such as a String or an Integer. Using it as a
             * specific type needs an instanceof check, or a cast throws ClassCastException on a
             * mismatch.
             */
            private Object live_productid;
            /**
             * Same Object typing as live_productid and equally unchecked; the two fields are
             * unrelated.
             */
            private Object recording_productid;
            /**
             * This videoid and the videoid inside videoinfo are separate fields. Nothing keeps
             * them equal, so neither can be assumed to mirror the other.
             */
            private String videoid;
            private VideoinfoBean videoinfo;
            /**
             * List of ScanusersBean records, stored and returned by reference, possibly null.
             */
            private List<ScanusersBean> scanusers;
            /**
             * Wildcard list like course_recommend: elements read as Object, and only null can be
             * added through this reference.
             */
            private List<?> adv_info;

            /**
             * All accessors in this class read or write one field directly; getters return stored
             * references, not copies.
             */
            public String getLiveid() {
                return liveid;
            }

            public void setLiveid(String liveid) {
                this.liveid = liveid;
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

            public String getF_catalog_id() {
                return f_catalog_id;
            }

            public void setF_catalog_id(String f_catalog_id) {
                this.f_catalog_id = f_catalog_id;
            }

            public String getStart_time() {
                return start_time;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getHits_basic() {
                return hits_basic;
            }

            public void setHits_basic(String hits_basic) {
                this.hits_basic = hits_basic;
            }

            public String getCmtcount() {
                return cmtcount;
            }

            public void setCmtcount(String cmtcount) {
                this.cmtcount = cmtcount;
            }

            public String getTeacher_desc() {
                return teacher_desc;
            }

            public void setTeacher_desc(String teacher_desc) {
                this.teacher_desc = teacher_desc;
            }

            public String getPlaytype() {
                return playtype;
            }

            public void setPlaytype(String playtype) {
                this.playtype = playtype;
            }

            public String getTeacheruid() {
                return teacheruid;
            }

            public void setTeacheruid(String teacheruid) {
                this.teacheruid = teacheruid;
            }

            public String getShare_title() {
                return share_title;
            }

            public void setShare_title(String share_title) {
                this.share_title = share_title;
            }

            public String getShare_img() {
                return share_img;
            }

            public void setShare_img(String share_img) {
                this.share_img = share_img;
            }

            public String getRecording_ios_price() {
                return recording_ios_price;
            }

            public void setRecording_ios_price(String recording_ios_price) {
                this.recording_ios_price = recording_ios_price;
            }

            /**
             * Returns UserinfoBeanX, not UserinfoBean; the course-side user type cannot be
             * assigned here.
             */
            public UserinfoBeanX getUserinfo() {
                return userinfo;
            }

            public void setUserinfo(UserinfoBeanX userinfo) {
                this.userinfo = userinfo;
            }

            public String getRecording_price() {
                return recording_price;
            }

            public void setRecording_price(String recording_price) {
                this.recording_price = recording_price;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public String getLive_display_url() {
                return live_display_url;
            }

            public void setLive_display_url(String live_display_url) {
                this.live_display_url = live_display_url;
            }

            /**
             * Returns the four-field CustomerServiceBeanX or null.
             */
            public CustomerServiceBeanX getCustomer_service() {
                return customer_service;
            }

            /**
             * Replaces the record wholesale; null clears it.
             */
            public void setCustomer_service(CustomerServiceBeanX customer_service) {
                this.customer_service = customer_service;
            }

            public String getLive_sign_status() {
                return live_sign_status;
            }

            public void setLive_sign_status(String live_sign_status) {
                this.live_sign_status = live_sign_status;
            }

            public String getLive_thumb_url() {
                return live_thumb_url;
            }

            public void setLive_thumb_url(String live_thumb_url) {
                this.live_thumb_url = live_thumb_url;
            }

            public String getLive_sign_count() {
                return live_sign_count;
            }

            public void setLive_sign_count(String live_sign_count) {
                this.live_sign_count = live_sign_count;
            }

            public String getLive_price() {
                return live_price;
            }

            public void setLive_price(String live_price) {
                this.live_price = live_price;
            }

            public String getSupportcount() {
                return supportcount;
            }

            public void setSupportcount(String supportcount) {
                this.supportcount = supportcount;
            }

            /**
             * Returns 0 for an entry never given a live status.
             */
            public int getLive_status() {
                return live_status;
            }

            public void setLive_status(int live_status) {
                this.live_status = live_status;
            }

            public String getLive_ios_price() {
                return live_ios_price;
            }

            public void setLive_ios_price(String live_ios_price) {
                this.live_ios_price = live_ios_price;
            }

            public String getLive_sign_url() {
                return live_sign_url;
            }

            public void setLive_sign_url(String live_sign_url) {
                this.live_sign_url = live_sign_url;
            }

            public String getS_catalog_id() {
                return s_catalog_id;
            }

            public void setS_catalog_id(String s_catalog_id) {
                this.s_catalog_id = s_catalog_id;
            }

            public String getRtmp_url() {
                return rtmp_url;
            }

            public void setRtmp_url(String rtmp_url) {
                this.rtmp_url = rtmp_url;
            }

            public String getRecording_thumb_url() {
                return recording_thumb_url;
            }

            public void setRecording_thumb_url(String recording_thumb_url) {
                this.recording_thumb_url = recording_thumb_url;
            }

            public int getFollow_type() {
                return follow_type;
            }

            public void setFollow_type(int follow_type) {
                this.follow_type = follow_type;
            }

            public String getAdminuid() {
                return adminuid;
            }

            public void setAdminuid(String adminuid) {
                this.adminuid = adminuid;
            }

            public String getLive_content() {
                return live_content;
            }

            public void setLive_content(String live_content) {
                this.live_content = live_content;
            }

            public String getLive_title() {
                return live_title;
            }

            public void setLive_title(String live_title) {
                this.live_title = live_title;
            }

            public String getLive_push_url() {
                return live_push_url;
            }

            public void setLive_push_url(String live_push_url) {
                this.live_push_url = live_push_url;
            }

            public String getAdvid() {
                return advid;
            }

            public void setAdvid(String advid) {
                this.advid = advid;
            }

            public String getLive_url() {
                return live_url;
            }

            public void setLive_url(String live_url) {
                this.live_url = live_url;
            }

            public int getBuy_status() {
                return buy_status;
            }

            public void setBuy_status(int buy_status) {
                this.buy_status = buy_status;
            }

            public int getFav() {
                return fav;
            }

            public void setFav(int fav) {
                this.fav = fav;
            }

            /**
             * Returns the raw Object; callers decide how to interpret it after a type check.
             */
            public Object getLive_productid() {
                return live_productid;
            }

            /**
             * Accepts any object or null; no conversion to a particular id type happens here.
             */
            public void setLive_productid(Object live_productid) {
                this.live_productid = live_productid;
            }

            public Object getRecording_productid() {
                return recording_productid;
            }

            public void setRecording_productid(Object recording_productid) {
                this.recording_productid = recording_productid;
            }

            public String getVideoid() {
                return videoid;
            }

            public void setVideoid(String videoid) {
                this.videoid = videoid;
            }

            /**
             * Returns the nested VideoinfoBean itself, so edits through it change this entry's
             * video details.
             */
            public VideoinfoBean getVideoinfo() {
                return videoinfo;
            }

            /**
             * Swaps in a new VideoinfoBean without touching this entry's own videoid.
             */
            public void setVideoinfo(VideoinfoBean videoinfo) {
                this.videoinfo = videoinfo;
            }

            /**
             * Returns the stored list, not a copy, so in-place changes affect this entry.
             */
            public List<ScanusersBean> getScanusers() {
                return scanusers;
            }

            /**
             * Keeps the caller's list reference, so the caller's later edits show here.
             */
            public void setScanusers(List<ScanusersBean> scanusers) {
                this.scanusers = scanusers;
            }

            /**
             * The wildcard type gives elements only as Object.
             */
            public List<?> getAdv_info() {
                return adv_info;
            }

            /**
             * Accepts a list of any element type; that type is not retained for readers.
             */
            public void setAdv_info(List<?> adv_info) {
                this.adv_info = adv_info;
            }

            /**
             * User record for live entries, with the same 24 fields as FavUsersBean and
             * ScanusersBean but a distinct type. Values move between them only by copying each
             * field.
             */
            public static class UserinfoBeanX {

                private String uid;
                private String avatar;
                private String sname;
                private String school_id;
                private String school;
                private String profession;
                private String professionid;
                private String coachflag;
                private String ukind;
                private String ukind_verify;
                private String studio_type;
                private String genderid;
                private String provinceid;
                private String city_id;
                private String intro;
                private String province;
                private String city;
                private String school_name;
                private String area_id;
                private String role_type;
                private String gender;
                private String area_name;
                private String featureflag;
                /**
                 * The one int field here, 0 when never set.
                 */
                private int is_official_icon;

                /**
                 * Direct read; returns null if setUid was never called.
                 */
                public String getUid() {
                    return uid;
                }

                public void setUid(String uid) {
                    this.uid = uid;
                }

                public String getAvatar() {
                    return avatar;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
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

                public String getSchool() {
                    return school;
                }

                public void setSchool(String school) {
                    this.school = school;
                }

                public String getProfession() {
                    return profession;
                }

                public void setProfession(String profession) {
                    this.profession = profession;
                }

                public String getProfessionid() {
                    return professionid;
                }

                public void setProfessionid(String professionid) {
                    this.professionid = professionid;
                }

                public String getCoachflag() {
                    return coachflag;
                }

                public void setCoachflag(String coachflag) {
                    this.coachflag = coachflag;
                }

                public String getUkind() {
                    return ukind;
                }

                public void setUkind(String ukind) {
                    this.ukind = ukind;
                }

                public String getUkind_verify() {
                    return ukind_verify;
                }

                public void setUkind_verify(String ukind_verify) {
                    this.ukind_verify = ukind_verify;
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

                public String getProvinceid() {
                    return provinceid;
                }

                public void setProvinceid(String provinceid) {
                    this.provinceid = provinceid;
                }

                public String getCity_id() {
                    return city_id;
                }

                public void setCity_id(String city_id) {
                    this.city_id = city_id;
                }

                public String getIntro() {
                    return intro;
                }

                public void setIntro(String intro) {
                    this.intro = intro;
                }

                public String getProvince() {
                    return province;
                }

                public void setProvince(String province) {
                    this.province = province;
                }

                public String getCity() {
                    return city;
                }

                public void setCity(String city) {
                    this.city = city;
                }

                public String getSchool_name() {
                    return school_name;
                }

                public void setSchool_name(String school_name) {
                    this.school_name = school_name;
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

                public String getGender() {
                    return gender;
                }

                public void setGender(String gender) {
                    this.gender = gender;
                }

                public String getArea_name() {
                    return area_name;
                }

                public void setArea_name(String area_name) {
                    this.area_name = area_name;
                }

                public String getFeatureflag() {
                    return featureflag;
                }

                public void setFeatureflag(String featureflag) {
                    this.featureflag = featureflag;
                }

                /**
                 * Returns 0 when never set.
                 */
                public int getIs_official_icon() {
                    return is_official_icon;
                }

                public void setIs_official_icon(int is_official_icon) {
                    this.is_official_icon = is_official_icon;
                }
            }

            /**
             * Four String fields with plain accessors, held only by live entries; course entries
             * use the fieldless CustomerServiceBean instead.
             */
            public static class CustomerServiceBeanX {

                /**
                 * Plain text fields; no format or length check is applied to any of the four.
                 */
                private String qq;
                private String qq_name;
                private String qq_qun;
                private String qq_qun_name;

                /**
                 * Direct read, null until set.
                 */
                public String getQq() {
                    return qq;
                }

                /**
                 * Stores the value as given, null or blank included.
                 */
                public void setQq(String qq) {
                    this.qq = qq;
                }

                public String getQq_name() {
                    return qq_name;
                }

                public void setQq_name(String qq_name) {
                    this.qq_name = qq_name;
                }

                public String getQq_qun() {
                    return qq_qun;
                }

                public void setQq_qun(String qq_qun) {
                    this.qq_qun = qq_qun;
                }

                public String getQq_qun_name() {
                    return qq_qun_name;
                }

                public void setQq_qun_name(String qq_qun_name) {
                    this.qq_qun_name = qq_qun_name;
                }
            }

            /**
             * Video details for a live entry: thirteen Strings and one int, video_size. The
             * accessors appear in a different order from the fields, which makes no difference to
             * Java.
             */
            public static class VideoinfoBean {

                private String coverpic;
                private String ctime;
                private String desc;
                private String filename;
                /**
                 * m3u8url and sourceurl are separate strings; neither is derived from the other.
                 */
                private String m3u8url;
                private String maintype;
                private String runid;
                private String sourceurl;
                private String status;
                private String subtype;
                /**
                 * Length is kept as text, so numeric use needs parsing, unlike video_size, which
                 * is an int.
                 */
                private String video_length;
                /**
                 * An int holds at most 2147483647, and a larger long narrowed with (int) wraps:
                 * (int) 3000000000L becomes -1294967296.
                 */
                private int video_size;
                private String video_type;
                /**
                 * Independent of the enclosing LiveListBean's own videoid; setting one never
                 * updates the other.
                 */
                private String videoid;

                /**
                 * Accessors follow a different order from the field list, but each still reads or
                 * writes only its own field.
                 */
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

                /**
                 * Stores the string unchanged; no URL parsing or check happens here.
                 */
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
                 * Returns 0 when never set, the primitive default.
                 */
                public int getVideo_size() {
                    return video_size;
                }

                /**
                 * Stores the int as given, negative values included; no range check is made.
                 */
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

            /**
             * Element type of the scanusers list, with the 24 shared user fields and Object's
             * identity equals, so records that repeat a uid stay separate in a Set.
             */
            public static class ScanusersBean {

                /**
                 * Stored exactly as set; uniqueness within scanusers is not enforced.
                 */
                private String uid;
                private String avatar;
                private String sname;
                private String school_id;
                private String school;
                private String profession;
                private String professionid;
                private String coachflag;
                private String ukind;
                private String ukind_verify;
                private String studio_type;
                private String genderid;
                private String provinceid;
                private String city_id;
                private String intro;
                private String province;
                private String city;
                private String school_name;
                private String area_id;
                private String role_type;
                private String gender;
                private String area_name;
                private String featureflag;
                /**
                 * The only int field, 0 by default.
                 */
                private int is_official_icon;

                /**
                 * Direct read with no null fallback.
                 */
                public String getUid() {
                    return uid;
                }

                public void setUid(String uid) {
                    this.uid = uid;
                }

                public String getAvatar() {
                    return avatar;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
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

                public String getSchool() {
                    return school;
                }

                public void setSchool(String school) {
                    this.school = school;
                }

                public String getProfession() {
                    return profession;
                }

                public void setProfession(String profession) {
                    this.profession = profession;
                }

                public String getProfessionid() {
                    return professionid;
                }

                public void setProfessionid(String professionid) {
                    this.professionid = professionid;
                }

                public String getCoachflag() {
                    return coachflag;
                }

                public void setCoachflag(String coachflag) {
                    this.coachflag = coachflag;
                }

                public String getUkind() {
                    return ukind;
                }

                public void setUkind(String ukind) {
                    this.ukind = ukind;
                }

                public String getUkind_verify() {
                    return ukind_verify;
                }

                public void setUkind_verify(String ukind_verify) {
                    this.ukind_verify = ukind_verify;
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

                public String getProvinceid() {
                    return provinceid;
                }

                public void setProvinceid(String provinceid) {
                    this.provinceid = provinceid;
                }

                public String getCity_id() {
                    return city_id;
                }

                public void setCity_id(String city_id) {
                    this.city_id = city_id;
                }

                public String getIntro() {
                    return intro;
                }

                public void setIntro(String intro) {
                    this.intro = intro;
                }

                public String getProvince() {
                    return province;
                }

                public void setProvince(String province) {
                    this.province = province;
                }

                public String getCity() {
                    return city;
                }

                public void setCity(String city) {
                    this.city = city;
                }

                public String getSchool_name() {
                    return school_name;
                }

                public void setSchool_name(String school_name) {
                    this.school_name = school_name;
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

                public String getGender() {
                    return gender;
                }

                public void setGender(String gender) {
                    this.gender = gender;
                }

                public String getArea_name() {
                    return area_name;
                }

                public void setArea_name(String area_name) {
                    this.area_name = area_name;
                }

                public String getFeatureflag() {
                    return featureflag;
                }

                public void setFeatureflag(String featureflag) {
                    this.featureflag = featureflag;
                }

                /**
                 * Returns 0 when never set.
                 */
                public int getIs_official_icon() {
                    return is_official_icon;
                }

                /**
                 * Stores any int unchanged.
                 */
                public void setIs_official_icon(int is_official_icon) {
                    this.is_official_icon = is_official_icon;
                }
            }
        }
    }
}
