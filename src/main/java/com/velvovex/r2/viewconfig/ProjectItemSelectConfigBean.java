package com.velvovex.r2.viewconfig;

/**
 * 项目选择配置
 */
public class ProjectItemSelectConfigBean
{
}
