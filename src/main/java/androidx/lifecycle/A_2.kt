package androidx.lifecycle

/** A class of the lifecycle library that TaggedHolder kind 1 holds; which one is not known, nothing in the app uses kind 1. */
class A_2
