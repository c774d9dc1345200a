package com.galnovel.carchain.bean;

public class RecallNewsListBean {
}
