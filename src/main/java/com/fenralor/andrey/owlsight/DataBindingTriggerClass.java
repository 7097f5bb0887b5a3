package com.fenralor.andrey.owlsight;

/**
 * Empty marker class that makes the build generate the DataBinding related resources.
 */
public class DataBindingTriggerClass {

}
