package com.melnolix.swapp;

/** Automatically generated file. DO NOT MODIFY */
@SuppressWarnings("unused")
public final class Manifest {
    /**
     * Holds the C2D_MESSAGE permission name as a string constant.
     */
    public final static class permission {
        public final static String C2D_MESSAGE = "com.tawonmadu.tresnokumohilang.permission.C2D_MESSAGE";
    }
}
