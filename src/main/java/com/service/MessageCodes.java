package com.service;

/** Handler message codes shared between screens. */
public class MessageCodes {

    // the quest screen's result for the dashboard: refresh its profile and chips
    public static final int RESULT = 1056;
}
