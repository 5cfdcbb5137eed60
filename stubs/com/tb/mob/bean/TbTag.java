// Stand-in for the ad SDK, which no reachable registry serves.
package com.tb.mob.bean;

public class TbTag {

    public static final String QbManagerHolder = "QbManagerHolder";
}
