/*
 * Holds rule and time texts plus a nested SettingBean of three int settings. getSetting returns
 * null when the response has no setting object.
 */
package com.velrenia.ligou.entity;

public class RuleEntity {


    /**
     * setting : {"pin_yet_bili":2,"pin_yet_quota":1000,"pin_yet_jizhun":1000}
     * rule : 规则
     * time : 说明
     */

    private SettingBean setting;
    /**
     * In the sample, rule and time are both free text, not numbers or timestamps, so nothing here
     * parses them.
     */
    private String rule;
    private String time;

    public SettingBean getSetting() {
        return setting;
    }

    public void setSetting(SettingBean setting) {
        this.setting = setting;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public static class SettingBean {
        /**
         * pin_yet_bili : 2
         * pin_yet_quota : 1000
         * pin_yet_jizhun : 1000
         */

        private int pin_yet_bili;
        /**
         * All three settings are ints, so a decimal value such as 1000.5 would not fit. The sample
         * sends 2, 1000 and 1000.
         */
        private int pin_yet_quota;
        private int pin_yet_jizhun;

        public int getPin_yet_jizhun() {
            return pin_yet_jizhun;
        }

        public void setPin_yet_jizhun(int pin_yet_jizhun) {
            this.pin_yet_jizhun = pin_yet_jizhun;
        }

        public int getPin_yet_quota() {
            return pin_yet_quota;
        }

        public void setPin_yet_quota(int pin_yet_quota) {
            this.pin_yet_quota = pin_yet_quota;
        }

        public int getPin_yet_bili() {
            return pin_yet_bili;
        }

        public void setPin_yet_bili(int pin_yet_bili) {
            this.pin_yet_bili = pin_yet_bili;
        }
    }
}
