package com.valnerix.hp.crudeoilpress.bean;

/**
 * Login reply (App.User_User.Login). Only data is read; its DataBean is what the session keeps
 * under "user".
 */
public class UserBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The logged-in user. Token and user_id go with every request that needs a login; the profile
     * screen edits the name, phone, sex, birthday and intro in place. img is null without a picture.
     */
    public static class DataBean {

        private String user_id;
        private String user_user;
        /**
         * token and user_id have no setter; only Gson fills them, from the login reply.
         */
        private String token;
        private String img;
        private String phone;
        private String sex;
        private String birthday;
        private String intro;

        public String getUser_id() {
            return user_id;
        }

        public String getUser_user() {
            return user_user;
        }

        /**
         * The setters change this object in place. The session store holds JSON, so putObject must
         * be called again to keep an edit.
         */
        public void setUser_user(String user_user) {
            this.user_user = user_user;
        }

        public String getToken() {
            return token;
        }

        public String getImg() {
            return img;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }
    }
}
