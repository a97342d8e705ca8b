package com.garnetor.carwashassistant;

/** What the data binding compiler would generate; the Impls use these numbers as literals. */
public class BR {
    public static final int _all = 0;
    public static final int page = 8;
    public static final int viewModel = 12;
    public static final int vm = 13;
}
