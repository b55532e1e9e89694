/*
 * Maps one trigger to the answers for every listed permission, in the order given. Granted
 * permissions answer at once; the others map a PublishSubject kept per name in helper.fragment.a,
 * so a name that already has a subject shares it and is not asked again. Only names that got a new
 * subject go into the single platform request.
 */
package com.brivitro.explocker;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

/**
 * Answers each permission in order: one already granted at once; any other through the subject of
 * its pending request, asking the platform (in one request) for those not asked yet.
 */
public final class RequestFlatMapper implements Function<Object, ObservableSource<Permission>> {
    public final PermissionHelper helper;
    public final String[] permissions;

    public RequestFlatMapper(PermissionHelper helper, String[] permissions) {
        this.helper = helper;
        this.permissions = permissions;
    }

    @Override
    public ObservableSource<Permission> apply(Object trigger) {
        List<Observable<Permission>> answers = new ArrayList<>(permissions.length);
        List<String> toAsk = new ArrayList<>();
        for (final String permission : permissions) {
            if (helper.isGranted(permission)) {
                answers.add(Observable.just(new Permission(permission, true, false)));
                continue;
            }
            PublishSubject<Object> subject = helper.fragment.a.get(permission);
            if (subject == null) {
                toAsk.add(permission);
                subject = PublishSubject.create();
                helper.fragment.a.put(permission, subject);
            }
            answers.add(subject.map(new Function<Object, Permission>() {
                @Override
                public Permission apply(Object granted) {
                    return new Permission(permission, (Boolean) granted, false);
                }
            }));
        }
        if (!toAsk.isEmpty()) {
            // Skipped when nothing is new, for example when every permission is granted or already
            // has a subject.
            helper.fragment.requestPermissions(toAsk.toArray(new String[0]));
        }
        // concat subscribes to each answer only after the previous one completes, so a subject's
        // answer that never completes holds back all later ones.
        return Observable.concat(Observable.fromIterable(answers));
    }
}
