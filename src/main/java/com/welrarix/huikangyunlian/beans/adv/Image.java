package com.welrarix.huikangyunlian.beans.adv;

public class Image {
}
