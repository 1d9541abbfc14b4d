/*
 * Holds one mutable result as a tree of plain objects: an integer errno at the top, and a DataBean
 * that carries four lists. TopAdvBean and LiveRecommendBean are the element types of the first two
 * lists. Each LiveRecommendBean in turn holds a VideoinfoBean, a UserinfoBean, a
 * CustomerServiceBean and a list of ScanusersBean. Every class is filled through its implicit
 * no-argument constructor and setters, and read back by walking down from getData(). No method
 * computes, validates or copies anything. Every reference field starts null and every int field
 * starts 0 until a setter runs, so a reader must check each level before stepping into the next.
 */
package com.garlario.thlottery.model.draw;

import java.util.List;

/**
 * The class declares no constructor, so Java supplies a public no-argument one. It leaves errno at
 * 0 and data at null, and callers fill both through the setters.
 */
public class HomeRecommentModel {

    /**
     * This int defaults to 0 and the setter checks nothing, so a freshly built instance reads 0.
     * That value cannot be told apart from an explicit setErrno(0).
     */
    private int errno;
    /**
     * Stays null until setData is called. A chain such as getData().getTop_adv() throws
     * NullPointerException on an instance whose data was never set.
     */
    private DataBean data;

    /**
     * Returns the stored number as is. No code here maps errno values to meanings or decides
     * success from them.
     */
    public int getErrno() {
        return errno;
    }

    /**
     * Any int is accepted, including negatives, and it replaces the previous value outright.
     */
    public void setErrno(int errno) {
        this.errno = errno;
    }

    /**
     * Returns the same DataBean object that was stored, so changes made through the returned
     * reference are visible to every other holder of this model.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Stores the caller's reference itself rather than a copy. Passing null clears the data, and
     * later reads of getData() then return null.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created as new HomeRecommentModel.DataBean() without an
     * outer instance. Its four lists are independent: nothing here ties their lengths or contents
     * to one another, and any of them may be null.
     */
    public static class DataBean {
        /**
         * Element type is the nested TopAdvBean below; the field stays null until setTop_adv runs.
         */
        private List<TopAdvBean> top_adv;
        /**
         * Each element is a LiveRecommendBean, the richest nested type in this file.
         */
        private List<LiveRecommendBean> live_recommend;
        /**
         * Declared with a wildcard, so elements read through it come back as Object, and no
         * element except null can be added through this reference.
         */
        private List<?> live_online;
        /**
         * Unlike the other lists, its element type VideoCourseBean is not nested inside this
         * class. The accessor names follow the field name course_recommend rather than the type
         * name.
         */
        private List<VideoCourseBean> course_recommend;

        /**
         * Returns the stored list itself. For example, getTop_adv().clear() empties the list held
         * by this model, and the call throws NullPointerException if the field was never set.
         */
        public List<TopAdvBean> getTop_adv() {
            return top_adv;
        }

        /**
         * Accepts null and stores the reference without copying. A list the caller keeps editing
         * afterwards changes what this model reports.
         */
        public void setTop_adv(List<TopAdvBean> top_adv) {
            this.top_adv = top_adv;
        }

        /**
         * Returns the live list, or null before setLive_recommend has been called.
         */
        public List<LiveRecommendBean> getLive_recommend() {
            return live_recommend;
        }

        /**
         * No check on the elements; a list that contains null entries is stored as given.
         */
        public void setLive_recommend(List<LiveRecommendBean> live_recommend) {
            this.live_recommend = live_recommend;
        }

        /**
         * Callers receive List<?> and must cast each element to whatever type they expect; a wrong
         * cast fails with ClassCastException only when the element is used.
         */
        public List<?> getLive_online() {
            return live_online;
        }

        /**
         * Because of the wildcard, any list fits here, such as a List<String> or a List<Integer>,
         * and the compiler will not catch a mismatch with what readers cast to.
         */
        public void setLive_online(List<?> live_online) {
            this.live_online = live_online;
        }

        /**
         * Returns the stored reference, so callers see later changes made by whoever set it.
         */
        public List<VideoCourseBean> getCourse_recommend() {
            return course_recommend;
        }

        /**
         * Stores the list without copying or checking its elements.
         */
        public void setCourse_recommend(List<VideoCourseBean> course_recommend) {
            this.course_recommend = course_recommend;
        }

        /**
         * A flat holder of thirteen String fields with a getter and setter each. Even values that
         * look numeric or timestamp-like are kept as text, so any ordering, counting or date logic
         * must parse them first.
         */
        public static class TopAdvBean {

            /**
             * The three identifiers below are plain strings; nothing here checks that they are
             * present or numeric.
             */
            private String posidid;
            private String channelid;
            private String typeid;
            /**
             * Holds whatever string was set, and null when unset, so a reader that loads an image
             * from it needs a null check.
             */
            private String topimage;
            /**
             * Five positional slots. Nothing in this class gives them a meaning, and they are read
             * and written independently.
             */
            private String param1;
            private String param2;
            private String param3;
            private String param4;
            private String param5;
            /**
             * Stored as text, so sorting on it compares character by character. "10" sorts before
             * "9", whereas Integer.parseInt gives 10 and 9 and puts them the other way round.
             */
            private String listorder;
            /**
             * Name clashes with no Java keyword, but a getter named getDesc appears in both this
             * class and VideoinfoBean, and the two are unrelated.
             */
            private String desc;
            /**
             * A free-form string with no enum behind it; compare it with equals, because == tests
             * identity and can fail for equal text.
             */
            private String status;
            /**
             * Kept as a raw string; any conversion to a time value must happen in the caller.
             */
            private String ctime;

            public String getPosidid() {
                return posidid;
            }

            public void setPosidid(String posidid) {
                this.posidid = posidid;
            }

            public String getChannelid() {
                return channelid;
            }

            public void setChannelid(String channelid) {
                this.channelid = channelid;
            }

            public String getTypeid() {
                return typeid;
            }

            public void setTypeid(String typeid) {
                this.typeid = typeid;
            }

            public String getTopimage() {
                return topimage;
            }

            public void setTopimage(String topimage) {
                this.topimage = topimage;
            }

            /**
             * Returns the slot exactly as stored, including null.
             */
            public String getParam1() {
                return param1;
            }

            public void setParam1(String param1) {
                this.param1 = param1;
            }

            public String getParam2() {
                return param2;
            }

            public void setParam2(String param2) {
                this.param2 = param2;
            }

            public String getParam3() {
                return param3;
            }

            public void setParam3(String param3) {
                this.param3 = param3;
            }

            public String getParam4() {
                return param4;
            }

            public void setParam4(String param4) {
                this.param4 = param4;
            }

            public String getParam5() {
                return param5;
            }

            public void setParam5(String param5) {
                this.param5 = param5;
            }

            /**
             * Gives back the text form; convert with Integer.parseInt inside a try block, because
             * non-numeric text or null throws NumberFormatException.
             */
            public String getListorder() {
                return listorder;
            }

            public void setListorder(String listorder) {
                this.listorder = listorder;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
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
        }

        /**
         * Holds one entry of the second list: forty-seven fields mixing String, int, Object, three
         * nested bean types and two lists. Getters appear in a different order from the field
         * declarations; Java does not care, but look up members by name, not position.
         */
        public static class LiveRecommendBean {

            /**
             * The identifiers and text fields below are independent strings, and no setter
             * enforces a relation between them.
             */
            private String liveid;
            private String live_title;
            private String live_content;
            private String share_img;
            private String share_title;
            private String share_desc;
            /**
             * The three prices here, and recording_price further down, are Strings, so arithmetic
             * needs parsing first. new java.math.BigDecimal("9.90") keeps the two decimal places
             * exactly, while double may not represent them exactly.
             */
            private String recording_ios_price;
            private String live_price;
            private String live_ios_price;
            /**
             * Counts kept as text. Incrementing means parse, add and format back, for example "41"
             * becomes 41, then 42, then "42".
             */
            private String supportcount;
            private String cmtcount;
            /**
             * Separate from the videoid inside videoinfo; no code here keeps the two equal.
             */
            private String videoid;
            /**
             * Start and end times are plain strings, and nothing checks that start_time precedes
             * end_time.
             */
            private String start_time;
            private String end_time;
            private String live_push_url;
            private String rtmp_url;
            private String playtype;
            /**
             * Separate from hits_basic further down; nothing in this class adds the two together.
             */
            private String hits;
            private String adminuid;
            private String live_display_url;
            /**
             * An int, so an unset value reads 0, exactly like an explicit 0. The same holds for
             * follow_type, fav and buy_status.
             */
            private int live_status;
            private String ctime;
            private String status;
            private String s_catalog_id;
            private String f_catalog_id;
            private String live_sign_url;
            private String live_sign_status;
            private String advid;
            /**
             * An int defaulting to 0; the setter accepts any value, and no enum limits it.
             */
            private int follow_type;
            private String teacheruid;
            private String recording_thumb_url;
            private String live_thumb_url;
            private String live_url;
            private String recording_price;
            private String teacher_desc;
            private String live_sign_count;
            /**
             * Typed Object, as is live_productid, so any value can be stored. Readers must test it
             * with instanceof before casting, or the cast throws ClassCastException.
             */
            private Object recording_productid;
            private Object live_productid;
            /**
             * Nested holder, null until setVideoinfo runs, so check it before reading its fields.
             */
            private VideoinfoBean videoinfo;
            /**
             * Null until set; its fields describe one user through the UserinfoBean type below.
             */
            private UserinfoBean userinfo;
            /**
             * Stored as an int, not a boolean, so values other than 0 and 1 are accepted.
             */
            private int fav;
            private String hits_basic;
            private int buy_status;
            private String username;
            /**
             * Null until set; holds the four strings of CustomerServiceBean.
             */
            private CustomerServiceBean customer_service;
            /**
             * A list of ScanusersBean, which has the same fields as UserinfoBean but is a separate
             * type.
             */
            private List<ScanusersBean> scanusers;
            /**
             * A wildcard list like live_online: elements read back as Object, and only null can be
             * added through it.
             */
            private List<?> adv_info;


            /**
             * The getters and setters below each read or replace one field directly, with no
             * derived values and no validation.
             */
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

            public String getPlaytype() {
                return playtype;
            }

            public void setPlaytype(String playtype) {
                this.playtype = playtype;
            }

            /**
             * Has the same name as TopAdvBean.getCtime, but reads this class's own field; the two
             * are unrelated.
             */
            public String getCtime() {
                return ctime;
            }

            public void setCtime(String ctime) {
                this.ctime = ctime;
            }

            public String getRecording_ios_price() {
                return recording_ios_price;
            }

            public void setRecording_ios_price(String recording_ios_price) {
                this.recording_ios_price = recording_ios_price;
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

            public String getAdminuid() {
                return adminuid;
            }

            public void setAdminuid(String adminuid) {
                this.adminuid = adminuid;
            }

            public String getAdvid() {
                return advid;
            }

            public void setAdvid(String advid) {
                this.advid = advid;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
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

            public String getCmtcount() {
                return cmtcount;
            }

            public void setCmtcount(String cmtcount) {
                this.cmtcount = cmtcount;
            }

            public String getRecording_price() {
                return recording_price;
            }

            public void setRecording_price(String recording_price) {
                this.recording_price = recording_price;
            }

            public String getTeacheruid() {
                return teacheruid;
            }

            public void setTeacheruid(String teacheruid) {
                this.teacheruid = teacheruid;
            }

            public String getLive_display_url() {
                return live_display_url;
            }

            public void setLive_display_url(String live_display_url) {
                this.live_display_url = live_display_url;
            }

            public String getLive_price() {
                return live_price;
            }

            public void setLive_price(String live_price) {
                this.live_price = live_price;
            }

            /**
             * Returns the stored nested object itself, so edits through it change this entry.
             */
            public CustomerServiceBean getCustomer_service() {
                return customer_service;
            }

            public void setCustomer_service(CustomerServiceBean customer_service) {
                this.customer_service = customer_service;
            }

            public String getHits_basic() {
                return hits_basic;
            }

            public void setHits_basic(String hits_basic) {
                this.hits_basic = hits_basic;
            }

            public String getRecording_thumb_url() {
                return recording_thumb_url;
            }

            public void setRecording_thumb_url(String recording_thumb_url) {
                this.recording_thumb_url = recording_thumb_url;
            }

            public String getLiveid() {
                return liveid;
            }

            public void setLiveid(String liveid) {
                this.liveid = liveid;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getLive_thumb_url() {
                return live_thumb_url;
            }

            public void setLive_thumb_url(String live_thumb_url) {
                this.live_thumb_url = live_thumb_url;
            }

            public String getShare_title() {
                return share_title;
            }

            public void setShare_title(String share_title) {
                this.share_title = share_title;
            }

            public String getSupportcount() {
                return supportcount;
            }

            public void setSupportcount(String supportcount) {
                this.supportcount = supportcount;
            }

            public String getTeacher_desc() {
                return teacher_desc;
            }

            public void setTeacher_desc(String teacher_desc) {
                this.teacher_desc = teacher_desc;
            }

            public String getS_catalog_id() {
                return s_catalog_id;
            }

            public void setS_catalog_id(String s_catalog_id) {
                this.s_catalog_id = s_catalog_id;
            }

            public String getShare_img() {
                return share_img;
            }

            public void setShare_img(String share_img) {
                this.share_img = share_img;
            }

            public String getLive_content() {
                return live_content;
            }

            public void setLive_content(String live_content) {
                this.live_content = live_content;
            }

            public String getLive_ios_price() {
                return live_ios_price;
            }

            public void setLive_ios_price(String live_ios_price) {
                this.live_ios_price = live_ios_price;
            }

            public String getVideoid() {
                return videoid;
            }

            public void setVideoid(String videoid) {
                this.videoid = videoid;
            }

            public String getLive_sign_count() {
                return live_sign_count;
            }

            public void setLive_sign_count(String live_sign_count) {
                this.live_sign_count = live_sign_count;
            }

            /**
             * Returns 0 both when the value was never set and when it was set to 0.
             */
            public int getLive_status() {
                return live_status;
            }

            public void setLive_status(int live_status) {
                this.live_status = live_status;
            }

            public UserinfoBean getUserinfo() {
                return userinfo;
            }

            public void setUserinfo(UserinfoBean userinfo) {
                this.userinfo = userinfo;
            }

            public String getLive_sign_status() {
                return live_sign_status;
            }

            public void setLive_sign_status(String live_sign_status) {
                this.live_sign_status = live_sign_status;
            }

            public VideoinfoBean getVideoinfo() {
                return videoinfo;
            }

            public void setVideoinfo(VideoinfoBean videoinfo) {
                this.videoinfo = videoinfo;
            }

            /**
             * Same default rule: 0 until setBuy_status is called.
             */
            public int getBuy_status() {
                return buy_status;
            }

            public void setBuy_status(int buy_status) {
                this.buy_status = buy_status;
            }

            public String getLive_url() {
                return live_url;
            }

            public void setLive_url(String live_url) {
                this.live_url = live_url;
            }

            public String getLive_sign_url() {
                return live_sign_url;
            }

            public void setLive_sign_url(String live_sign_url) {
                this.live_sign_url = live_sign_url;
            }

            public int getFav() {
                return fav;
            }

            public void setFav(int fav) {
                this.fav = fav;
            }

            public String getRtmp_url() {
                return rtmp_url;
            }

            public void setRtmp_url(String rtmp_url) {
                this.rtmp_url = rtmp_url;
            }

            /**
             * Any int passes through unchanged; no mapping to named states happens here.
             */
            public int getFollow_type() {
                return follow_type;
            }

            public void setFollow_type(int follow_type) {
                this.follow_type = follow_type;
            }


            /**
             * Returns Object; the caller decides the cast after an instanceof check.
             */
            public Object getLive_productid() {
                return live_productid;
            }

            public void setLive_productid(Object live_productid) {
                this.live_productid = live_productid;
            }

            public Object getRecording_productid() {
                return recording_productid;
            }

            public void setRecording_productid(Object recording_productid) {
                this.recording_productid = recording_productid;
            }

            /**
             * Returns the stored list reference; adding to it changes this entry's own list.
             */
            public List<ScanusersBean> getScanusers() {
                return scanusers;
            }

            public void setScanusers(List<ScanusersBean> scanusers) {
                this.scanusers = scanusers;
            }


            /**
             * Returns List<?>; each element must be cast before use.
             */
            public List<?> getAdv_info() {
                return adv_info;
            }

            public void setAdv_info(List<?> adv_info) {
                this.adv_info = adv_info;
            }

            /**
             * Fourteen fields: thirteen Strings and one int, video_size. No method here relates
             * them, so a length, a file name and a URL can disagree without any error.
             */
            public static class VideoinfoBean {

                /**
                 * Independent of LiveRecommendBean.videoid; updating one leaves the other as it
                 * was.
                 */
                private String videoid;
                private String video_type;
                private String coverpic;
                /**
                 * A string, while video_size below is an int. Numeric work on the length needs
                 * parsing, but the size can be used directly.
                 */
                private String video_length;
                /**
                 * Holds whatever text was set. No format check happens, so a caller that opens it
                 * must handle null or malformed input.
                 */
                private String m3u8url;
                private String ctime;
                private String maintype;
                private String subtype;
                private String sourceurl;
                private String filename;
                private String status;
                private String desc;
                /**
                 * An int defaults to 0 and tops out at 2,147,483,647, so a larger size cannot be
                 * stored in this field.
                 */
                private int video_size;
                private String runid;

                /**
                 * These accessors copy values straight in and out; no setter trims, parses or
                 * rejects its argument.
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
             * Twenty-four fields, twenty-three Strings plus the int is_official_icon. Several
             * field declarations sit between methods; Java allows instance fields to be used by
             * methods above their declaration, so placement has no effect.
             */
            public static class UserinfoBean {

                private String uid;
                private String ukind;
                private String ukind_verify;
                private String intro;
                private String sname;
                private String gender;

                private String genderid;
                private String featureflag;
                private String area_name;
                /**
                 * An int rather than a boolean, so any value, such as 2, is accepted and returned
                 * unchanged; it defaults to 0.
                 */
                private int is_official_icon;
                private String profession;
                private String school_name;


                public String getGenderid() {
                    return genderid;
                }

                public void setGenderid(String genderid) {
                    this.genderid = genderid;
                }

                /**
                 * Reads avatar, which is declared further down; that is legal for instance fields
                 * used inside methods.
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

                /**
                 * Declared after its accessors; moving it would not change behaviour.
                 */
                private String avatar;



                public String getProvinceid() {
                    return provinceid;
                }

                public void setProvinceid(String provinceid) {
                    this.provinceid = provinceid;
                }

                /**
                 * Another late declaration; it behaves the same as the fields declared at the top.
                 */
                private String provinceid;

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

                /**
                 * The profession text and this id are separate fields; setting one does not update
                 * the other.
                 */
                private String professionid;

                /**
                 * One of three school fields (school, school_id, school_name), none derived from
                 * another.
                 */
                private String school_id;


                private String area_id;
                private String role_type;
                private String studio_type;



                /**
                 * The three school-related and two city-related fields are each set independently,
                 * so they can disagree.
                 */
                private String school;
                private String coachflag;
                private String city_id;

                public String getUid() {
                    return uid;
                }

                public void setUid(String uid) {
                    this.uid = uid;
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

                /**
                 * Reads city, declared just after this pair; the separate city_id field is
                 * untouched.
                 */
                public String getCity() {
                    return city;
                }

                public void setCity(String city) {
                    this.city = city;
                }

                /**
                 * Has no link to city_id; both must be set if a reader needs both.
                 */
                private String city;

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

                public String getStudio_type() {
                    return studio_type;
                }

                public void setStudio_type(String studio_type) {
                    this.studio_type = studio_type;
                }


                /**
                 * Last declared field; its accessors follow, and the id version lives in
                 * provinceid.
                 */
                private String province;

                public String getGender() {
                    return gender;
                }

                public void setGender(String gender) {
                    this.gender = gender;
                }

                public String getProvince() {
                    return province;
                }

                public void setProvince(String province) {
                    this.province = province;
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
                 * Returns the raw int; interpret it in the caller, keeping in mind that unset
                 * reads 0.
                 */
                public int getIs_official_icon() {
                    return is_official_icon;
                }

                public void setIs_official_icon(int is_official_icon) {
                    this.is_official_icon = is_official_icon;
                }
            }

            /**
             * Four String fields with plain accessors, and no validation on any of them.
             */
            public static class CustomerServiceBean {

                private String qq;
                private String qq_name;
                private String qq_qun;
                private String qq_qun_name;

                /**
                 * Returns null until the matching setter runs; the other three getters follow the
                 * same rule.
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
             * Declares the same twenty-four field names and types as UserinfoBean, but the two
             * share no supertype. Code that handles both must treat them separately or copy each
             * field across one by one.
             */
            public static class ScanusersBean {

                private String uid;
                private String gender;
                private String genderid;
                private String avatar;
                private String sname;

                private String area_id;
                private String area_name;
                private String city_id;
                private String provinceid;
                private String province;
                private String profession;
                private String professionid;
                private String school;
                private String school_id;
                private String school_name;
                /**
                 * Same int-typed flag as in UserinfoBean, defaulting to 0 and accepting any value.
                 */
                private int is_official_icon;
                private String role_type;
                private String studio_type;
                private String coachflag;
                private String intro;
                private String ukind;
                private String ukind_verify;


                /**
                 * Declared apart from city_id; the two are set and read independently.
                 */
                private String city;

                public String getCity() {
                    return city;
                }

                public void setCity(String city) {
                    this.city = city;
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

                public String getSchool() {
                    return school;
                }

                public void setSchool(String school) {
                    this.school = school;
                }

                public String getSchool_id() {
                    return school_id;
                }

                public void setSchool_id(String school_id) {
                    this.school_id = school_id;
                }

                public String getSchool_name() {
                    return school_name;
                }

                public void setSchool_name(String school_name) {
                    this.school_name = school_name;
                }

                /**
                 * Returns 0 when unset, with the same caveat as in UserinfoBean.
                 */
                public int getIs_official_icon() {
                    return is_official_icon;
                }

                public void setIs_official_icon(int is_official_icon) {
                    this.is_official_icon = is_official_icon;
                }

                public String getArea_id() {
                    return area_id;
                }

                public void setArea_id(String area_id) {
                    this.area_id = area_id;
                }

                public String getArea_name() {
                    return area_name;
                }

                public void setArea_name(String area_name) {
                    this.area_name = area_name;
                }

                public String getCity_id() {
                    return city_id;
                }

                public void setCity_id(String city_id) {
                    this.city_id = city_id;
                }

                public String getProvinceid() {
                    return provinceid;
                }

                public void setProvinceid(String provinceid) {
                    this.provinceid = provinceid;
                }

                public String getProvince() {
                    return province;
                }

                public void setProvince(String province) {
                    this.province = province;
                }

                public String getRole_type() {
                    return role_type;
                }

                public void setRole_type(String role_type) {
                    this.role_type = role_type;
                }

                public String getStudio_type() {
                    return studio_type;
                }

                public void setStudio_type(String studio_type) {
                    this.studio_type = studio_type;
                }

                public String getCoachflag() {
                    return coachflag;
                }

                public void setCoachflag(String coachflag) {
                    this.coachflag = coachflag;
                }

                public String getIntro() {
                    return intro;
                }

                public void setIntro(String intro) {
                    this.intro = intro;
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


                public String getFeatureflag() {
                    return featureflag;
                }

                public void setFeatureflag(String featureflag) {
                    this.featureflag = featureflag;
                }

                /**
                 * Declared after the methods that use it; the placement is legal and has no
                 * effect.
                 */
                private String featureflag;

                /**
                 * The remaining accessors read and replace single fields with no checks, mirroring
                 * their counterparts in UserinfoBean.
                 */
                public String getUid() {
                    return uid;
                }

                public void setUid(String uid) {
                    this.uid = uid;
                }

                public String getGender() {
                    return gender;
                }

                public void setGender(String gender) {
                    this.gender = gender;
                }

                public String getGenderid() {
                    return genderid;
                }

                public void setGenderid(String genderid) {
                    this.genderid = genderid;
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

                /**
                 * Stores the given string as is; null is accepted and later returned by getSname.
                 */
                public void setSname(String sname) {
                    this.sname = sname;
                }


            }
        }
    }
}
