package com.brivitro.explocker

/**
 * The app's event bus is greenrobot's EventBus (served); screens name it, and its subscriber
 * annotation, under these names. One default bus carries every event.
 */
typealias EventBus = org.greenrobot.eventbus.EventBus

typealias AppEventBus = org.greenrobot.eventbus.EventBus

typealias LockerEventBus = org.greenrobot.eventbus.EventBus

typealias EventSubscribe = org.greenrobot.eventbus.Subscribe
