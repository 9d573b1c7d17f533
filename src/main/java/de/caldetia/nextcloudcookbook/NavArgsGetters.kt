package de.caldetia.nextcloudcookbook
