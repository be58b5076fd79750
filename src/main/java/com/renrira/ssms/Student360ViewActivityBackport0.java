package com.renrira.ssms;
