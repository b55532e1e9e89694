/*
 * Passes a remote QueryHolder and a local ItemHolder straight to BaseRepository.
 */
package com.brivitro.explocker

class RemoteLocalRepository<T>(remoteDataSource: QueryHolder<T>, localDataSource: ItemHolder) : BaseRepository<T>(remoteDataSource, localDataSource)
