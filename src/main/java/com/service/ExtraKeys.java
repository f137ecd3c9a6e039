package com.service;

/** Names of the intent extras the screens hand on. */
public class ExtraKeys {

    // true: the quest list; false: the achievements
    public static final String SHOW_QUEST = "show_quest";
}
