package com.garnetor.carwashassistant;

/** What the data binding compiler would generate: the ids of the layouts' variables. */
public class BR {
    public static final int _all = 0;
    public static final int page = 8;
    public static final int viewModel = 12;
    public static final int vm = 13;
}
