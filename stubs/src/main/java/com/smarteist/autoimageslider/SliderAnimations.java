package com.smarteist.autoimageslider;

/**
 * Stand-in for smarteist autoimageslider's page transformations (not served by any registry);
 * the stand-in slider pages without an animation.
 */
public enum SliderAnimations {
    SIMPLETRANSFORMATION
}
