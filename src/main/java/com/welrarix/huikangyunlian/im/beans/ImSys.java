package com.welrarix.huikangyunlian.im.beans;

import java.io.Serializable;

/**
 * System-notice part of an ImSession; kept with the session but carries no data of its own yet.
 */
public class ImSys implements Serializable {
}
