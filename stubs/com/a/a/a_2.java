// Stand-in for the obfuscated crash-reporting kit handed to a.a.a.a.c at launch.
package com.a.a;

public class a_2 {
}
