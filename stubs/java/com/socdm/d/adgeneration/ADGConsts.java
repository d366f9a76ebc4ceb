/*
 * Stand-in for AdGeneration's constants: the error codes the ad view stand-in reports.
 */
package com.socdm.d.adgeneration;

public class ADGConsts {

    public enum ADGErrorCode {
        EXCEED_LIMIT, NEED_CONNECTION, NO_AD
    }
}
