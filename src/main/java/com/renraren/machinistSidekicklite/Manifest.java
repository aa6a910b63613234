package com.renraren.machinistSidekicklite;

public final class Manifest {
    /**
     * Holds the permission name string for cloud messaging broadcasts.
     */
    public static final class permission {
        /**
         * Permission for cloud messaging message broadcast.
         */
        public static final String C2D_MESSAGE = "com.renraren.machinistSidekicklite.permission.C2D_MESSAGE";
    }
}
