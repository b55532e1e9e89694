package com.brivitro.explocker;

/** @noinspection all*/
public class EmptyHolder3 {
}
