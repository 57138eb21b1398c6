// Stand-in for the StartApp ad SDK's score source type, written from its callers in
// src/main/java/com/startapp/c: c and d implement it, e reads it as the current level.
package com.startapp.c;

public interface b_2 {
    double a();
}
