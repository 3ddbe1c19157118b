/*
 * Holds a signed user configuration: a uid, a signature string in qsig, a ClientParam carrying a
 * times count, and a SysConfig. SysConfig stores display, sound, vibration, language and push
 * settings as ints. Field initializers give a new SysConfig its defaults: every setting is 1
 * except sys_show_rank, which starts at 2. All accessors pass values through unchanged.
 */
package com.evbevia.qiuce.webscoket.bean;

public final class SignedConfigBean {

    /**
     * Object fields stay null until set, so getCliparam or getConfig return null on a bean that
     * was never filled.
     */
    private ClientParam cliparam;
    private SysConfig config;
    //签名字段
    private String qsig;
    /**
     * Defaults to 0 when never set.
     */
    private int uid;

    public ClientParam getCliparam() {
        return cliparam;
    }

    public SysConfig getConfig() {
        return config;
    }

    public String getQsig() {
        return qsig;
    }

    public int getUid() {
        return uid;
    }

    public void setCliparam(ClientParam cliparam) {
        this.cliparam = cliparam;
    }

    public void setConfig(SysConfig config) {
        this.config = config;
    }

    public void setQsig(String qsig) {
        this.qsig = qsig;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    /**
     * Holds only a times count. CheckUpdateBean reuses this same nested type for its cliparam
     * field.
     */
    public static final class ClientParam {

        private int times;

        public int getTimes() {
            return times;
        }

        public void setTimes(int times) {
            this.times = times;
        }

    }

    /**
     * Every setting is an int flag or choice. No range check is done here, so a setter stores any
     * int, negatives included, and the getter returns it unchanged.
     */
    public static final class SysConfig {

        /**
         * 是否开启全局声音
         */
        private int sys_sound = 1;
        /**
         * 主场进球声音
         */
        private int sys_goal_sound_home = 1;
        /**
         * 客场进球声音
         */
        private int sys_goal_sound_away = 1;
        /**
         * 默认显示语言
         */
        private int sys_lang = 1;
        /**
         * 是否显示比赛事件
         */
        private int sys_show_timeline = 1;
        /**
         * 是否开启震动
         */
        private int sys_shake = 1;
        /**
         * Starts at 1 like the neighbouring switches.
         */
        private int sys_red_sound = 1;
        /**
         * 红卡事件是否震动
         */
        private int sys_red_shake = 1;

        /**
         * Starts at 1. The field after it, sys_show_rank, is the only one that starts at 2.
         */
        private int sys_show_cards =1;
        /**
         * 是否显示积分和排名
         */
        private int sys_show_rank = 2;
        /*
          比分提示范围
         */
        private int sys_prompt_range =1;

        /**
         * 是否接收推送
         */
        private int user_push =1;

        /**
         * Getters read straight from the field, so an untouched SysConfig returns its initializer
         * value, 1 in this case.
         */
        public int getSys_goal_sound_away() {
            return sys_goal_sound_away;
        }

        public int getSys_goal_sound_home() {
            return sys_goal_sound_home;
        }

        public int getSys_lang() {
            return sys_lang;
        }

        public int getSys_prompt_range() {
            return sys_prompt_range;
        }

        public int getSys_red_shake() {
            return sys_red_shake;
        }

        public int getSys_red_sound() {
            return sys_red_sound;
        }

        public int getSys_shake() {
            return sys_shake;
        }

        public int getSys_show_cards() {
            return sys_show_cards;
        }

        public int getSys_show_rank() {
            return sys_show_rank;
        }

        public int getSys_show_timeline() {
            return sys_show_timeline;
        }

        public int getSys_sound() {
            return sys_sound;
        }

        public int getUser_push() {
            return user_push;
        }

        public void setSys_goal_sound_away(int sys_goal_sound_away) {
            this.sys_goal_sound_away = sys_goal_sound_away;
        }

        public void setSys_goal_sound_home(int sys_goal_sound_home) {
            this.sys_goal_sound_home = sys_goal_sound_home;
        }

        public void setSys_lang(int sys_lang) {
            this.sys_lang = sys_lang;
        }

        /**
         * Replaces the initial value of 1. The only way to get the default back is to set 1 again.
         */
        public void setSys_prompt_range(int sys_prompt_range) {
            this.sys_prompt_range = sys_prompt_range;
        }

        public void setSys_red_shake(int sys_red_shake) {
            this.sys_red_shake = sys_red_shake;
        }

        public void setSys_red_sound(int sys_red_sound) {
            this.sys_red_sound = sys_red_sound;
        }

        public void setSys_shake(int sys_shake) {
            this.sys_shake = sys_shake;
        }

        public void setSys_show_cards(int sys_show_cards) {
            this.sys_show_cards = sys_show_cards;
        }

        /**
         * Overwrites the default of 2; setting 1 makes it match the other defaults.
         */
        public void setSys_show_rank(int sys_show_rank) {
            this.sys_show_rank = sys_show_rank;
        }

        public void setSys_show_timeline(int sys_show_timeline) {
            this.sys_show_timeline = sys_show_timeline;
        }

        public void setSys_sound(int sys_sound) {
            this.sys_sound = sys_sound;
        }

        /**
         * Like every setter here, this writes the field directly and raises no event. A change is
         * seen only by code that calls the getter afterward.
         */
        public void setUser_push(int user_push) {
            this.user_push = user_push;
        }
    }
}
