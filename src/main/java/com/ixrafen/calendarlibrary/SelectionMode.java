package com.ixrafen.calendarlibrary;

/**
 * How taps on days select. SINGLE: each tap selects that one day. RANGE: the first tap picks the
 * start, a later day then picks the end, and a day before the start (or any tap once the range is
 * complete) starts again.
 */
public enum SelectionMode {
    SINGLE,
    RANGE
}
