/*
 * Common marker type for every row in the filter list.
 */
package com.talnonex.blink.video.clip.filter

interface FilterItem
