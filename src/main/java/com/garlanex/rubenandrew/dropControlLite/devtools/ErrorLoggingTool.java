package com.garlanex.rubenandrew.dropControlLite.devtools;

/**
 * Tool for logging error messages; currently empty.
 */
public class ErrorLoggingTool {
}
