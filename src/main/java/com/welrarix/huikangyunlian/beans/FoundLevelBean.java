package com.welrarix.huikangyunlian.beans;

public class FoundLevelBean {
}
