package com.welrarix.huikangyunlian.beans;

public class TitleHeightBean1 {
}
