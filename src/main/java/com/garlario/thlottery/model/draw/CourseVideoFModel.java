/*
 * A mutable holder that pairs an integer errno with a list of DataBean records, each record
 * carrying course, pricing, video, author and contact details. The details sit in flat string
 * fields and in three nested beans reached through DataBean's accessors. Every method only reads
 * or writes a single field, so any caller or reflective mapper can fill the object in any order,
 * and no field depends on another. Nothing is validated, copied or derived here, so checks for
 * null, parsing of numeric text and consistency between related fields are left to whoever reads
 * the object.
 */
package com.garlario.thlottery.model.draw;

import java.util.List;

public class CourseVideoFModel {

    /**
     * Primitive int, so an instance that is never set reports 0, and an unset code cannot be told
     * apart from an explicit 0.
     */
    private int errno;
    /**
     * Stays null until setData is called, so callers must check for null before iterating or
     * asking for the size.
     */
    private List<DataBean> data;

    /**
     * Returns the stored code unchanged; no meaning is attached to any value here.
     */
    public int getErrno() {
        return errno;
    }

    public void setErrno(int errno) {
        this.errno = errno;
    }

    /**
     * Returns the same list object that was stored, not a copy, so changes a caller makes to it
     * are seen by every other holder of this model.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the given reference as is, null included; a later change to the caller's list shows up
     * through getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an outer CourseVideoFModel instance and holds no
     * hidden reference to one. That matters for any code that builds records one by one.
     */
    public static class DataBean {

        /**
         * Kept as raw text with no parsing or format check; any date handling happens in the
         * caller.
         */
        private String ctime;
        /**
         * The int fav, the String fav_count and the fav_users list are stored independently, and
         * no setter updates the others, so they can disagree.
         */
        private int fav;
        private String supportcount;
        private String cmtcount;
        private String thumb_url;
        /**
         * hits and hits_basic are two separate strings; nothing here adds, compares or derives one
         * from the other.
         */
        private String hits;
        private String username;
        private String vip_buytitle;
        private String f_catalog_id;
        private String is_free;
        /**
         * Every price field in this class, such as course_price, course_sale_price,
         * course_price_ios, video_price and ios_video_price, is a String. Each is set on its own,
         * and none is computed from another.
         */
        private String course_price;
        /**
         * Nothing ties this id to learn_video.getVideoid(); the two can differ or one can be null
         * while the other is set.
         */
        private String learn_videoid;
        private String content;
        private String productid;
        private String status;
        private String share_desc;
        private String teacheruid;
        /**
         * Primitive int, so it reads 0 when never set, unlike the String flags nearby, which read
         * null.
         */
        private int buy_status;
        private String course_recommend_num;
        private String ios_video_price;
        private String title;
        private String courseid;
        private String buy_type;
        /**
         * game_end_time and game_start_time are plain strings, and no check enforces that the
         * start comes before the end.
         */
        private String game_end_time;
        private String gameid;
        /**
         * Null until setLearn_video is called; a chained read such as
         * getLearn_video().getM3u8url() throws NullPointerException in that case.
         */
        private LearnVideoBean learn_video;
        private String f_catalog;
        private String course_sale_price;
        private String video_legth;
        /**
         * is_vip and is_free are Strings rather than booleans, so callers test them with equals on
         * the expected text. A null value must be guarded or compared as a constant first.
         */
        private String is_vip;
        private String share_url;
        private String s_catalog;
        private String share_title;
        private String game_start_time;
        private String s_catalog_id;
        private String video_price;
        /**
         * The wildcard leaves the element type open: reads yield Object, and through this type
         * nothing but null can be added to the list.
         */
        private List<?> fav_users;
        /**
         * Null unless setUserinfo is called; the nested bean is not created on demand.
         */
        private UserinfoBean userinfo;
        private String course_bounty_fee_ios;
        private String total_bounty_fee_ios;
        private String course_bounty_fee;
        private String total_bounty_fee;
        private String fav_count;
        /**
         * Also null by default; getCustomer_service hands back whatever reference was last stored.
         */
        private CustomerServiceBean customer_service;
        private String hits_basic;
        private String share_img;
        private String teacher_desc;
        private String course_price_ios;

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

        /**
         * Returns the raw text. A caller needing a number parses it itself:
         * Double.parseDouble("12.50") gives 12.5, while an empty string throws
         * NumberFormatException and null throws NullPointerException.
         */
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

        /**
         * The _ios variants of the bounty fees are separate fields from course_bounty_fee and
         * total_bounty_fee; setting one never changes the other.
         */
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

        /**
         * May be null; callers reading its fields must check first.
         */
        public CustomerServiceBean getCustomer_service() {
            return customer_service;
        }

        public void setCustomer_service(CustomerServiceBean customer_service) {
            this.customer_service = customer_service;
        }

        /**
         * A String like the other fees, so adding fees means parsing each one, and a null or blank
         * value fails the parse.
         */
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

        /**
         * DataBean and LearnVideoBean each have their own status field; this one belongs to the
         * record, and setting it does not touch the video's status.
         */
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

        /**
         * gameid and the game time fields are independent strings with no cross-check.
         */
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

        /**
         * Stored beside course_price without any link; the two may hold different values for the
         * same record.
         */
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

        /**
         * Reads only this string field; it does not look into learn_video.
         */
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

        /**
         * The accessor name follows the field spelling video_legth exactly. Renaming the field
         * without renaming the methods would break the getter and setter naming pair that
         * bean-style access relies on.
         */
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

        /**
         * Returns the stored reference, so edits to the returned LearnVideoBean change this
         * record's video too.
         */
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

        /**
         * productid is text, so two ids compare with equals; == compares object references, not
         * their contents.
         */
        public String getProductid() {
            return productid;
        }

        public void setProductid(String productid) {
            this.productid = productid;
        }

        /**
         * Returns the int as stored, 0 if never set; no range is enforced, so negative values pass
         * through.
         */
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

        /**
         * Returns the primitive int. It is not recomputed from fav_users or fav_count.
         */
        public int getFav() {
            return fav;
        }

        public void setFav(int fav) {
            this.fav = fav;
        }

        /**
         * Text form, unlike getFav's int; converting it needs Integer.parseInt, which throws on
         * null or on text that is not a number.
         */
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

        /**
         * Returns the stored list reference, possibly null, with the element type unknown to
         * callers.
         */
        public List<?> getFav_users() {
            return fav_users;
        }

        /**
         * Accepts a list of any element type, for example a List<String> or a List<Integer>,
         * because the parameter is List<?>.
         */
        public void setFav_users(List<?> fav_users) {
            this.fav_users = fav_users;
        }

        /**
         * Static nested bean for the author or user attached to a record; like its siblings it has
         * only plain accessors and no constructor logic.
         */
        public static class UserinfoBean {

            private String avatar;
            private String featureflag;
            private String ukind_verify;
            private String provinceid;
            private String ukind;
            private String professionid;
            private String area_id;
            private String role_type;
            private String city;
            private String sname;
            private String school_id;
            /**
             * Free text kept exactly as set; no trimming or length limit is applied.
             */
            private String intro;
            private String school;
            private String coachflag;
            private String city_id;
            /**
             * The uid is a String here, while the record keeps teacheruid as a separate String;
             * nothing checks that they match.
             */
            private String uid;
            private String studio_type;
            private String genderid;
            private String province;
            private String gender;
            private String profession;
            private String area_name;
            private String school_name;
            /**
             * Primitive int, so an unset value reads 0; nothing limits it to 0 or 1.
             */
            private int is_official_icon;
            /**
             * course_num is text while follower_num is an int, so the two counts need different
             * handling: one parse call versus direct arithmetic.
             */
            private String course_num;
            /**
             * An int, so it holds at most 2147483647, and adding to it past that wraps around to a
             * negative number.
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

            /**
             * Returns the stored id text unchanged; null if never set.
             */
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
             * Returns the raw int flag; callers decide what nonzero means.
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

            public int getFollower_num() {
                return follower_num;
            }

            public void setFollower_num(int follower_num) {
                this.follower_num = follower_num;
            }
        }

        /**
         * Static nested bean for a single video attached to a record through learn_video.
         */
        public static class LearnVideoBean {

            private String coverpic;
            private String ctime;
            private String desc;
            private String filename;
            /**
             * m3u8url and sourceurl are kept apart; no fallback from one to the other happens in
             * this class.
             */
            private String m3u8url;
            private String maintype;
            private String runid;
            private String sourceurl;
            /**
             * This video status is separate from DataBean's status field, so the two can differ.
             */
            private String status;
            private String subtype;
            private String videoid;
            /**
             * video_length is text while video_size is an int. Neither is derived from the other,
             * and video_size cannot go beyond the int maximum of 2147483647.
             */
            private String video_length;
            private int video_size;
            private String video_type;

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

            /**
             * Not synchronized with the outer record's learn_videoid.
             */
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

            /**
             * Raw text; turning it into a number of seconds or a formatted duration is up to the
             * caller.
             */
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
             * Returns the int as stored, 0 if never set, so 0 cannot be told apart from "missing".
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

        /**
         * Static nested bean holding four contact strings, each set and read on its own with no
         * checks.
         */
        public static class CustomerServiceBean {

            private String qq;
            private String qq_name;
            private String qq_qun;
            private String qq_qun_name;

            /**
             * Returns the stored text or null; no format check is applied.
             */
            public String getQq() {
                return qq;
            }

            public void setQq(String qq) {
                this.qq = qq;
            }

            public String getQq_name() {
                return qq_name;
            }

            public void setQq_name(String qq_name) {
                this.qq_name = qq_name;
            }

            /**
             * qq_qun and qq_qun_name are independent; a name may be present without its id or the
             * other way round.
             */
            public String getQq_qun() {
                return qq_qun;
            }

            public void setQq_qun(String qq_qun) {
                this.qq_qun = qq_qun;
            }

            public String getQq_qun_name() {
                return qq_qun_name;
            }

            /**
             * Stores the given text as is, null included, replacing any earlier value.
             */
            public void setQq_qun_name(String qq_qun_name) {
                this.qq_qun_name = qq_qun_name;
            }
        }
    }
}
