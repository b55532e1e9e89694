package com.brivitro.explocker

// Glide's request callback types under the names the app's image listeners use.
typealias ImageRequestListener<R> = com.bumptech.glide.request.RequestListener<R>

typealias LoadFailure = com.bumptech.glide.load.engine.GlideException

typealias LifecycleItem<R> = com.bumptech.glide.request.target.Target<R>

typealias DataSource = com.bumptech.glide.load.DataSource
