/*
 * Holds an empty constructor and an empty static Error method.
 */
package com.garlanex.rubenandrew.dropControlLite.devtools;

public class ErrorHandler  {
    public ErrorHandler()

    {

    }
    public static void Error()
    {
    }
}
