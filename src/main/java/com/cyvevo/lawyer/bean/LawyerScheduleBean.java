package com.cyvevo.lawyer.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One day of a lawyer's schedule (user/lawyerDuty/getLawyerSchedule). fullDayFlag "0" means one entry for the
 * whole day (scheduleType, beginTime ... lawCaseId); otherwise the morning* and afternoon* halves apply.
 */
public class LawyerScheduleBean implements Parcelable {
    private Integer id;
    private Integer userId;
    private String scheduleTime;
    private String scheduleType;
    private String scheduleTypeDesc;
    private String beginTime;
    private String endTime;
    private String actualBeginTime;
    private String actualEndTime;
    private String fullDayFlag;
    private String remark;
    private String lawCaseTitle;
    private Integer lawCaseId;
    private String morningScheduleType;
    private String morningScheduleTypeDesc;
    private String morningBeginTime;
    private String morningEndTime;
    private String morningRemark;
    private String morningLawCaseTitle;
    private Integer morningLawCaseId;
    private String afternoonScheduleType;
    private String afternoonScheduleTypeDesc;
    private String afternoonBeginTime;
    private String afternoonEndTime;
    private String afternoonRemark;
    private String afternoonLawCaseTitle;
    private Integer afternoonLawCaseId;

    public LawyerScheduleBean() {
    }

    protected LawyerScheduleBean(Parcel in) {
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        userId = (Integer) in.readValue(Integer.class.getClassLoader());
        scheduleTime = (String) in.readValue(String.class.getClassLoader());
        scheduleType = (String) in.readValue(String.class.getClassLoader());
        scheduleTypeDesc = (String) in.readValue(String.class.getClassLoader());
        beginTime = (String) in.readValue(String.class.getClassLoader());
        endTime = (String) in.readValue(String.class.getClassLoader());
        actualBeginTime = (String) in.readValue(String.class.getClassLoader());
        actualEndTime = (String) in.readValue(String.class.getClassLoader());
        fullDayFlag = (String) in.readValue(String.class.getClassLoader());
        remark = (String) in.readValue(String.class.getClassLoader());
        lawCaseTitle = (String) in.readValue(String.class.getClassLoader());
        lawCaseId = (Integer) in.readValue(Integer.class.getClassLoader());
        morningScheduleType = (String) in.readValue(String.class.getClassLoader());
        morningScheduleTypeDesc = (String) in.readValue(String.class.getClassLoader());
        morningBeginTime = (String) in.readValue(String.class.getClassLoader());
        morningEndTime = (String) in.readValue(String.class.getClassLoader());
        morningRemark = (String) in.readValue(String.class.getClassLoader());
        morningLawCaseTitle = (String) in.readValue(String.class.getClassLoader());
        morningLawCaseId = (Integer) in.readValue(Integer.class.getClassLoader());
        afternoonScheduleType = (String) in.readValue(String.class.getClassLoader());
        afternoonScheduleTypeDesc = (String) in.readValue(String.class.getClassLoader());
        afternoonBeginTime = (String) in.readValue(String.class.getClassLoader());
        afternoonEndTime = (String) in.readValue(String.class.getClassLoader());
        afternoonRemark = (String) in.readValue(String.class.getClassLoader());
        afternoonLawCaseTitle = (String) in.readValue(String.class.getClassLoader());
        afternoonLawCaseId = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getScheduleTime() {
        return scheduleTime;
    }

    public void setScheduleTime(String scheduleTime) {
        this.scheduleTime = scheduleTime;
    }

    public String getScheduleType() {
        return scheduleType;
    }

    public void setScheduleType(String scheduleType) {
        this.scheduleType = scheduleType;
    }

    public String getScheduleTypeDesc() {
        return scheduleTypeDesc;
    }

    public void setScheduleTypeDesc(String scheduleTypeDesc) {
        this.scheduleTypeDesc = scheduleTypeDesc;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getActualBeginTime() {
        return actualBeginTime;
    }

    public void setActualBeginTime(String actualBeginTime) {
        this.actualBeginTime = actualBeginTime;
    }

    public String getActualEndTime() {
        return actualEndTime;
    }

    public void setActualEndTime(String actualEndTime) {
        this.actualEndTime = actualEndTime;
    }

    public String getFullDayFlag() {
        return fullDayFlag;
    }

    public void setFullDayFlag(String fullDayFlag) {
        this.fullDayFlag = fullDayFlag;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getLawCaseTitle() {
        return lawCaseTitle;
    }

    public void setLawCaseTitle(String lawCaseTitle) {
        this.lawCaseTitle = lawCaseTitle;
    }

    public Integer getLawCaseId() {
        return lawCaseId;
    }

    public void setLawCaseId(Integer lawCaseId) {
        this.lawCaseId = lawCaseId;
    }

    public String getMorningScheduleType() {
        return morningScheduleType;
    }

    public void setMorningScheduleType(String morningScheduleType) {
        this.morningScheduleType = morningScheduleType;
    }

    public String getMorningScheduleTypeDesc() {
        return morningScheduleTypeDesc;
    }

    public void setMorningScheduleTypeDesc(String morningScheduleTypeDesc) {
        this.morningScheduleTypeDesc = morningScheduleTypeDesc;
    }

    public String getMorningBeginTime() {
        return morningBeginTime;
    }

    public void setMorningBeginTime(String morningBeginTime) {
        this.morningBeginTime = morningBeginTime;
    }

    public String getMorningEndTime() {
        return morningEndTime;
    }

    public void setMorningEndTime(String morningEndTime) {
        this.morningEndTime = morningEndTime;
    }

    public String getMorningRemark() {
        return morningRemark;
    }

    public void setMorningRemark(String morningRemark) {
        this.morningRemark = morningRemark;
    }

    public String getMorningLawCaseTitle() {
        return morningLawCaseTitle;
    }

    public void setMorningLawCaseTitle(String morningLawCaseTitle) {
        this.morningLawCaseTitle = morningLawCaseTitle;
    }

    public Integer getMorningLawCaseId() {
        return morningLawCaseId;
    }

    public void setMorningLawCaseId(Integer morningLawCaseId) {
        this.morningLawCaseId = morningLawCaseId;
    }

    public String getAfternoonScheduleType() {
        return afternoonScheduleType;
    }

    public void setAfternoonScheduleType(String afternoonScheduleType) {
        this.afternoonScheduleType = afternoonScheduleType;
    }

    public String getAfternoonScheduleTypeDesc() {
        return afternoonScheduleTypeDesc;
    }

    public void setAfternoonScheduleTypeDesc(String afternoonScheduleTypeDesc) {
        this.afternoonScheduleTypeDesc = afternoonScheduleTypeDesc;
    }

    public String getAfternoonBeginTime() {
        return afternoonBeginTime;
    }

    public void setAfternoonBeginTime(String afternoonBeginTime) {
        this.afternoonBeginTime = afternoonBeginTime;
    }

    public String getAfternoonEndTime() {
        return afternoonEndTime;
    }

    public void setAfternoonEndTime(String afternoonEndTime) {
        this.afternoonEndTime = afternoonEndTime;
    }

    public String getAfternoonRemark() {
        return afternoonRemark;
    }

    public void setAfternoonRemark(String afternoonRemark) {
        this.afternoonRemark = afternoonRemark;
    }

    public String getAfternoonLawCaseTitle() {
        return afternoonLawCaseTitle;
    }

    public void setAfternoonLawCaseTitle(String afternoonLawCaseTitle) {
        this.afternoonLawCaseTitle = afternoonLawCaseTitle;
    }

    public Integer getAfternoonLawCaseId() {
        return afternoonLawCaseId;
    }

    public void setAfternoonLawCaseId(Integer afternoonLawCaseId) {
        this.afternoonLawCaseId = afternoonLawCaseId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(userId);
        dest.writeValue(scheduleTime);
        dest.writeValue(scheduleType);
        dest.writeValue(scheduleTypeDesc);
        dest.writeValue(beginTime);
        dest.writeValue(endTime);
        dest.writeValue(actualBeginTime);
        dest.writeValue(actualEndTime);
        dest.writeValue(fullDayFlag);
        dest.writeValue(remark);
        dest.writeValue(lawCaseTitle);
        dest.writeValue(lawCaseId);
        dest.writeValue(morningScheduleType);
        dest.writeValue(morningScheduleTypeDesc);
        dest.writeValue(morningBeginTime);
        dest.writeValue(morningEndTime);
        dest.writeValue(morningRemark);
        dest.writeValue(morningLawCaseTitle);
        dest.writeValue(morningLawCaseId);
        dest.writeValue(afternoonScheduleType);
        dest.writeValue(afternoonScheduleTypeDesc);
        dest.writeValue(afternoonBeginTime);
        dest.writeValue(afternoonEndTime);
        dest.writeValue(afternoonRemark);
        dest.writeValue(afternoonLawCaseTitle);
        dest.writeValue(afternoonLawCaseId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LawyerScheduleBean> CREATOR = new Creator<LawyerScheduleBean>() {
        @Override
        public LawyerScheduleBean createFromParcel(Parcel in) {
            return new LawyerScheduleBean(in);
        }

        @Override
        public LawyerScheduleBean[] newArray(int size) {
            return new LawyerScheduleBean[size];
        }
    };
}
