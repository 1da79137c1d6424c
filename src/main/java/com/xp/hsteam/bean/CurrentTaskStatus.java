/*
 * Share-task progress parsed by Gson from snake_case keys: total and claimed counts, the task ids
 * that are finished or in progress, and an exchange message.
 */
package com.xp.hsteam.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

/**
 * 当前分享任务进度
 */
@Data
public class CurrentTaskStatus {

    /**
     * all_task_get_num : 1
     * card_exchange : 会员可以直接兑换
     * all_task_num : 3
     * ing_tasks : [1]
     * task_get_num : 3
     * over_tasks : [1]
     */

    @SerializedName("all_task_num")
    private int allTaskNum;
    @SerializedName("all_task_get_num")
    private int allTaskGetNum;
    @SerializedName("task_get_num")
    private int taskGetNum;
    /**
     * Gson leaves a list null when its key is absent, so check for null before iterating.
     */
    @SerializedName("over_tasks")
    private List<Integer> overTasks;
    @SerializedName("ing_tasks")
    private List<Integer> ingTasks;
    @SerializedName("card_exchange")
    private String exchangeMsg;
}
